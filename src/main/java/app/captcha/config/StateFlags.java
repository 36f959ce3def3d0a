/*
 * Holds two int constants, 1 and 2, which occupy separate bits.
 */
package app.captcha.config;

public class StateFlags {

    public static final int FLAG_A = 1;

    public static final int FLAG_B = 2;
}
