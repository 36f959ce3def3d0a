/*
 * Touch listener that returns true for every event. The event counts as handled and the view's own
 * onTouchEvent is not called, which blocks all touch input on the view it is attached to.
 */
package app.ui.presenter;

import android.view.MotionEvent;
import android.view.View;

// 消费所有触摸事件
public class TouchBlockListener implements View.OnTouchListener {

    public final CodeLoginFragment owner;

    public TouchBlockListener(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
