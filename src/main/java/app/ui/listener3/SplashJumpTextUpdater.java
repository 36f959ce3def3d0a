/*
 * A Runnable that sets the splash screen's jump view to a fixed text; it touches a view directly,
 * so it must run on the main thread.
 */
package app.ui.listener3;

import com.norvetec.baodian.mvp.ui.activity.SplashActivity;

public class SplashJumpTextUpdater implements Runnable {
    public final SplashActivity activity;
    public final String text;

    public SplashJumpTextUpdater(SplashActivity splashActivity, String text) {
        this.activity = splashActivity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.jump.setText(text);
    }
}
