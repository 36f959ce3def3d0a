/*
 * Lets the movement method decide whether a touch is consumed: each event clears linkHit, is
 * handled by the text view, and returns whatever linkHit then holds.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with clickable spans that consumes a touch only when it hit a span: the movement
 * method sets linkHit on a span click, and every other touch goes on to the parent (a list row's
 * click, a scroll).
 */
public class TextViewFixTouchConsume extends AppCompatTextView {

    /**
     * Set by the movement method when the current touch landed on a clickable span.
     */
    public boolean linkHit;

    public TextViewFixTouchConsume(Context context) {
        super(context);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared on every event, so only an event during which the movement method set it counts
        // as consumed.
        linkHit = false;
        super.onTouchEvent(event);
        // The result of super is ignored; returning false passes the touch to the parent even
        // though the text view has handled it.
        return linkHit;
    }
}
