/*
 * Holds two distinct int constants, 0 and 1, inlined into each class that uses them.
 */
package app.captcha.config;

public class LevelCodes {

    public static final int LEVEL_A = 0;

    public static final int LEVEL_B = 1;
}
