/*
 * Builds a table, once when the class is initialized, that turns a CaptchaConfiguration.LangType
 * constant's ordinal into a fixed number from 1 to 9 for nine listed languages. Because the table
 * is sized from LangType.values().length, every ordinal indexes inside it. Constants not listed,
 * such as any LangType besides these nine, keep the array default of 0. For example, the slot at
 * LANG_EN.ordinal() holds 2 whatever position LANG_EN has in the enum's declaration order.
 */
package app.captcha.callbacks;

import com.netease.nis.captcha.CaptchaConfiguration;

public class LangTypeMapping {

    // Maps each LangType ordinal to its switch case index
    public static final int[] $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType = new int[CaptchaConfiguration.LangType.values().length];

    static {
        // Each assignment sits in its own try, so a LangType constant that is absent at runtime
        // raises NoSuchFieldError for its own entry only. That entry is skipped, and the remaining
        // lookups still fill their slots.
        try {
            $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType[CaptchaConfiguration.LangType.LANG_ZH_TW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType[CaptchaConfiguration.LangType.LANG_EN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType[CaptchaConfiguration.LangType.LANG_JA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType[CaptchaConfiguration.LangType.LANG_KO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType[CaptchaConfiguration.LangType.LANG_TH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType[CaptchaConfiguration.LangType.LANG_VI.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType[CaptchaConfiguration.LangType.LANG_FR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType[CaptchaConfiguration.LangType.LANG_RU.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netease$nis$captcha$CaptchaConfiguration$LangType[CaptchaConfiguration.LangType.LANG_AR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
