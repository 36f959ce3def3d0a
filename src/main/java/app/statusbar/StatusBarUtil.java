/*
 * Sets a solid status bar colour on an activity's window.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers for the app's screens.
 */
public class StatusBarUtil {

    /**
     * Paints the status bar of the activity's window in the given colour.
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent status flag would let the content draw under the bar, and the
        // system-bar-backgrounds flag is needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
