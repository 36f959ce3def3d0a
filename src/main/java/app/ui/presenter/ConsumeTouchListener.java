/*
 * Swallows every touch on the view it is attached to by returning true, so the view's own touch
 * handling never runs.
 */
package app.ui.presenter;

import android.view.MotionEvent;
import android.view.View;

public class ConsumeTouchListener implements View.OnTouchListener {
    public final CodeLoginFragment host;

    public ConsumeTouchListener(CodeLoginFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
