/*
 * Holds two int constants, 1 and 2, each a different single bit.
 */
package app.captcha.config;

public class ModeFlags {

    public static final int MODE_A = 1;

    public static final int MODE_B = 2;
}
