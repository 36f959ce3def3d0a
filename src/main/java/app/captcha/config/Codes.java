/*
 * Declares only byte and int constants, in four groups, with no methods or state. Each is a static
 * final primitive with a constant initializer, so Java inlines its value into every class that
 * uses it. Changing a value here therefore takes effect in those classes only after they are
 * recompiled. Several groups share values, so the numbers are not unique across the class.
 */
package app.captcha.config;

public class Codes {
    /**
     * BYTE_a through BYTE_z hold 0 to 25 in order, and each paired CODE_ field is its BYTE_ value
     * plus 9. For example, BYTE_a 0 gives CODE_a 9, and BYTE_z 0x19 (25) gives CODE_z 0x22 (34).
     * Every BYTE_ value fits in a byte without a cast.
     */
    public static final byte BYTE_a = 0x00;
    public static final int CODE_a = 0x09;
    public static final byte BYTE_b = 0x01;
    public static final int CODE_b = 0x0A;
    public static final byte BYTE_c = 0x02;
    public static final int CODE_c = 0x0B;
    public static final byte BYTE_d = 0x03;
    public static final int CODE_d = 0x0C;
    public static final byte BYTE_e = 0x04;
    public static final int CODE_e = 0x0D;
    public static final byte BYTE_f = 0x05;
    public static final int CODE_f = 0x0E;
    public static final byte BYTE_g = 0x06;
    public static final int CODE_g = 0x0F;
    public static final byte BYTE_h = 0x07;
    public static final int CODE_h = 0x10;
    public static final byte BYTE_i = 0x08;
    public static final int CODE_i = 0x11;
    public static final byte BYTE_j = 0x09;
    public static final int CODE_j = 0x12;
    public static final byte BYTE_k = 0x0A;
    public static final int CODE_k = 0x13;
    public static final byte BYTE_l = 0x0B;
    public static final int CODE_l = 0x14;
    public static final byte BYTE_m = 0x0C;
    public static final int CODE_m = 0x15;
    public static final byte BYTE_n = 0x0D;
    public static final int CODE_n = 0x16;
    public static final byte BYTE_o = 0x0E;
    public static final int CODE_o = 0x17;
    public static final byte BYTE_p = 0x0F;
    public static final int CODE_p = 0x18;
    public static final byte BYTE_q = 0x10;
    public static final int CODE_q = 0x19;
    public static final byte BYTE_r = 0x11;
    public static final int CODE_r = 0x1A;
    public static final byte BYTE_s = 0x12;
    public static final int CODE_s = 0x1B;
    public static final byte BYTE_t = 0x13;
    public static final int CODE_t = 0x1C;
    public static final byte BYTE_u = 0x14;
    public static final int CODE_u = 0x1D;
    public static final byte BYTE_v = 0x15;
    public static final int CODE_v = 0x1E;
    public static final byte BYTE_w = 0x16;
    public static final int CODE_w = 0x1F;
    public static final byte BYTE_x = 0x17;
    public static final int CODE_x = 0x20;
    public static final byte BYTE_y = 0x18;
    public static final int CODE_y = 0x21;
    public static final byte BYTE_z = 0x19;
    public static final int CODE_z = 0x22;
    /**
     * CODE_A through CODE_Q count up by one from -1 to 15, so they overlap the group above. For
     * example, CODE_K is 9, the same value as CODE_a and BYTE_j.
     */
    public static final int CODE_A = -1;
    public static final int CODE_B = 0;
    public static final int CODE_C = 1;
    public static final int CODE_D = 2;
    public static final int CODE_E = 3;
    public static final int CODE_F = 4;
    public static final int CODE_G = 5;
    public static final int CODE_H = 6;
    public static final int CODE_I = 7;
    public static final int CODE_J = 8;
    public static final int CODE_K = 9;
    public static final int CODE_L = 10;
    public static final int CODE_M = 11;
    public static final int CODE_N = 12;
    public static final int CODE_O = 13;
    public static final int CODE_P = 14;
    public static final int CODE_Q = 15;
    /**
     * CODE_R through CODE_Z restart at 0, so they duplicate CODE_B through CODE_J. For example,
     * CODE_R and CODE_B are both 0, and CODE_Z and CODE_J are both 8. A switch that uses both
     * names from one pair as case labels will not compile, because Java rejects duplicate case
     * labels.
     */
    public static final int CODE_R = 0;
    public static final int CODE_S = 1;
    public static final int CODE_T = 2;
    public static final int CODE_U = 3;
    public static final int CODE_V = 4;
    public static final int CODE_W = 5;
    public static final int CODE_X = 6;
    public static final int CODE_Y = 7;
    public static final int CODE_Z = 8;
    /**
     * CODE_Aa through CODE_Oa add 26 to CODE_a through CODE_o, giving 35 to 49 (CODE_Aa = 9 + 26,
     * CODE_Oa = 0x17 + 26). Together with CODE_a to CODE_z at 9 to 34, the two groups cover 9 to
     * 49 with no gap or overlap.
     */
    public static final int CODE_Aa = CODE_a + 26;
    public static final int CODE_Ba = CODE_b + 26;
    public static final int CODE_Ca = CODE_c + 26;
    public static final int CODE_Da = CODE_d + 26;
    public static final int CODE_Ea = CODE_e + 26;
    public static final int CODE_Fa = CODE_f + 26;
    public static final int CODE_Ga = CODE_g + 26;
    public static final int CODE_Ha = CODE_h + 26;
    public static final int CODE_Ia = CODE_i + 26;
    public static final int CODE_Ja = CODE_j + 26;
    public static final int CODE_Ka = CODE_k + 26;
    public static final int CODE_La = CODE_l + 26;
    public static final int CODE_Ma = CODE_m + 26;
    public static final int CODE_Na = CODE_n + 26;
    public static final int CODE_Oa = CODE_o + 26;
}
