/*
 * Consumes every touch on the view it is attached to by returning true, so the view's own touch
 * handling never receives the event either.
 */
package app.ui.presenter;

import android.view.MotionEvent;
import android.view.View;

public class TouchConsumeListener implements View.OnTouchListener {
    public final CodeLoginFragment owner;

    public TouchConsumeListener(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 这里需要true，否则父布局会处理事件
        return true;
    }
}
