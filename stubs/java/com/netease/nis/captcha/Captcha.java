// Stand-in for the NetEase Yidun captcha SDK's Captcha (com.netease.nis.captcha), which is not on Maven Central.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

/**
 * There is no Yidun captcha service behind this stand-in, so nothing can be verified: every
 * validate() reports, on the main thread, a verification that failed (an empty validate token).
 * Only a test's own call (passChecksWith) makes later checks pass.
 */
public class Captcha {

    private static final Captcha INSTANCE = new Captcha();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private CaptchaConfiguration mConfiguration;

    private static String passToken;

    /** For tests only: later checks pass with this validate token; null makes them fail again. */
    public static void passChecksWith(String validate) {
        passToken = validate;
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = mConfiguration == null ? null : mConfiguration.listener;
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (passToken != null) {
                    listener.onValidate("true", passToken, "");
                } else {
                    listener.onValidate("false", "", "captcha service unavailable");
                }
            }
        });
    }
}
