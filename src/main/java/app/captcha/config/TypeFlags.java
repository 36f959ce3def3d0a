/*
 * Holds two int constants, 1 and 2, referenced by name; the class has no behavior.
 */
package app.captcha.config;

public class TypeFlags {

    public static final int TYPE_A = 1;

    public static final int TYPE_B = 2;

}
