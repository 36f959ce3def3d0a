/*
 * Runnable that calls loadUrl on what d_2.a returns for the held d_2, passing a javascript: URL
 * that invokes captchaVerify().
 */
package app.captcha.callbacks;

public class VerifyCaptchaTask implements Runnable {
    public final com.netease.nis.captcha.d_2 captcha;

    public VerifyCaptchaTask(com.netease.nis.captcha.d_2 captcha) {
        this.captcha = captcha;
    }

    @Override
    public void run() {
        com.netease.nis.captcha.d_2.a(captcha).loadUrl("javascript:captchaVerify()");
    }
}
