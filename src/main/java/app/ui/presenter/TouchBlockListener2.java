/*
 * Touch listener that reports every event as handled, so nothing beneath the view it is set on
 * receives it.
 */
package app.ui.presenter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on the loading layer, so the page beneath cannot be used while the group
 * list loads.
 */
public class TouchBlockListener2 implements View.OnTouchListener {

    public final CodeLoginFragment owner;

    public TouchBlockListener2(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes each event, including the first down event.
        return true;
    }
}
