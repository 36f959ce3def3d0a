/*
 * Holds two negative int constants, -1 and -2, and has no behavior.
 */
package app.captcha.config;

public class ResultCodes {

    public static final int RESULT_A = -1;

    public static final int RESULT_B = -2;
}
