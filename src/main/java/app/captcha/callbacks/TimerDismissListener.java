/*
 * Dismiss listener that cancels the Timer it was built with when the dialog closes; the captcha
 * field is stored but not read here.
 */
package app.captcha.callbacks;

import android.content.DialogInterface;

import com.netease.nis.captcha.Captcha;

import java.util.Timer;

public class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final Captcha captcha;
    public final Timer timer;

    public TimerDismissListener(Captcha captcha, Timer timer) {
        this.captcha = captcha;
        this.timer = timer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Timer.cancel discards tasks still scheduled but does not interrupt one already running.
        // Afterward, scheduling on this Timer throws IllegalStateException, so another run needs a
        // new Timer.
        timer.cancel();
    }
}
