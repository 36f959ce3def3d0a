/*
 * Runs the init-timeout work on the UI thread. It first calls dismiss() on what Captcha.a returns
 * for the task's captcha, then passes the tip_init_timeout string resource to what Captcha.b
 * returns.
 */
package app.captcha.callbacks;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.R;

public class InitTimeoutRunnable implements Runnable {
    public final InitTimeoutTask task;

    public InitTimeoutRunnable(InitTimeoutTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Captcha.a(task.captcha).dismiss();
        Captcha.b(task.captcha).a(R.string.tip_init_timeout);
    }
}
