/*
 * A TimerTask's run executes on the Timer's own thread, so this task hands the work to
 * InitTimeoutRunnable through runOnUiThread. That call needs Captcha.c(captcha).a to be an
 * Activity, or the cast throws ClassCastException.
 */
package app.captcha.callbacks;

import android.app.Activity;

import com.netease.nis.captcha.Captcha;

import java.util.TimerTask;

public class InitTimeoutTask extends TimerTask {
    public final Captcha captcha;

    public InitTimeoutTask(Captcha captcha) {
        this.captcha = captcha;
    }

    @Override
    public void run() {
        ((Activity) Captcha.c(captcha).a).
                runOnUiThread(new InitTimeoutRunnable(this));
    }
}
