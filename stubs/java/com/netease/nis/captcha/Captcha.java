// Stand-in for the NetEase Yidun captcha SDK's Captcha (com.netease.nis.captcha), which is not on Maven Central.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * There is no Yidun captcha service behind this stand-in, so there is no puzzle to solve: every
 * validate() reports, on the main thread, a check that passed, with a new validate token (the
 * backend stand-in takes it where the app sends it). Only a test's own call (failChecks) makes
 * later checks fail (an empty validate token), as a user who does not pass one.
 */
public class Captcha {

    private static final Captcha INSTANCE = new Captcha();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private CaptchaConfiguration mConfiguration;

    private static boolean failing;

    /** For tests only: later checks fail (true) or pass again (false). */
    public static void failChecks(boolean fail) {
        failing = fail;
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
                if (failing) {
                    listener.onValidate("false", "", "check not passed");
                } else {
                    listener.onValidate("true", UUID.randomUUID().toString(), "");
                }
            }
        });
    }
}
