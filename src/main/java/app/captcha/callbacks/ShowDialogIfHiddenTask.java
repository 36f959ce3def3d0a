/*
 * Runnable that calls show() on what d_2.c returns for the held d_2, but only while its
 * isShowing() reports false. Running it again while that object is showing does nothing.
 */
package app.captcha.callbacks;

public class ShowDialogIfHiddenTask implements Runnable {

    public final com.netease.nis.captcha.d_2 captcha;

    public ShowDialogIfHiddenTask(com.netease.nis.captcha.d_2 captcha) {
        this.captcha = captcha;
    }

    @Override
    public void run() {
        if (!com.netease.nis.captcha.d_2.c(captcha).isShowing())
            com.netease.nis.captcha.d_2.c(captcha).show();
    }
}
