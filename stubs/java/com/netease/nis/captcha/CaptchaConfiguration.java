// Stand-in for the NetEase Yidun captcha SDK's CaptchaConfiguration (com.netease.nis.captcha), which is not on Maven Central.
package com.netease.nis.captcha;

import android.content.Context;

/**
 * The settings of a captcha, built with Builder and passed to Captcha.init. Only the listener
 * matters to the stand-in Captcha; the id, mode, timeout and debug flag would configure the
 * Yidun service it does not have.
 */
public class CaptchaConfiguration {

    final CaptchaListener listener;

    private CaptchaConfiguration(CaptchaListener listener) {
        this.listener = listener;
    }

    public enum ModeType {
        MODE_CAPTCHA,
        MODE_INTELLIGENT_NO_SENSE
    }

    public enum LangType {
        LANG_ZH_CN,
        LANG_ZH_TW,
        LANG_EN,
        LANG_JA,
        LANG_KO,
        LANG_TH,
        LANG_VI,
        LANG_FR,
        LANG_RU,
        LANG_AR
    }

    public static class Builder {

        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            return this;
        }

        public Builder mode(ModeType mode) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder timeout(long timeout) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(listener);
        }
    }
}
