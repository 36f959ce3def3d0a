/*
 * Runnable that makes the view returned by c() on d_2.c's result visible, logging a fixed message
 * through c_2.a before it does so.
 */
package app.captcha.callbacks;

import android.view.View;

public class ShowWebViewTask implements Runnable {
    public final com.netease.nis.captcha.d_2 captcha;

    public ShowWebViewTask(com.netease.nis.captcha.d_2 captcha) {
        this.captcha = captcha;
    }

    @Override
    public void run() {
        // Only INVISIBLE triggers the change; a view that is GONE or already VISIBLE is left
        // unchanged, and no log line is written.
        if (com.netease.nis.captcha.d_2.c(captcha).c().getVisibility() == View.INVISIBLE) {
            com.netease.nis.captcha.c_2.a("%s", "显示验证码视图");
            com.netease.nis.captcha.d_2.c(captcha).c().setVisibility(View.VISIBLE);
        }
    }
}
