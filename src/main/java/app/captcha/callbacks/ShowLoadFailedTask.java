/*
 * Runnable that calls show() on what d_2.b returns for the held d_2, then passes that same object
 * the tip_load_failed string resource, in that order.
 */
package app.captcha.callbacks;

import com.netease.nis.captcha.R;

public class ShowLoadFailedTask implements Runnable {
    public final com.netease.nis.captcha.d_2 captcha;

    public ShowLoadFailedTask(com.netease.nis.captcha.d_2 captcha) {
        this.captcha = captcha;
    }

    @Override
    public void run() {
        com.netease.nis.captcha.d_2.b(captcha).show();
        com.netease.nis.captcha.d_2.b(captcha).a(R.string.tip_load_failed);
    }
}
