/*
 * A centred-text view whose backdrop is a circle of diameter min(width, height) at the view's
 * centre, painted before the text so the text sits on top.
 */
package com.norvetec.baodian.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn on a filled circle: setBackgroundColor sets the circle's colour instead of
 * filling the whole rectangle.
 */
public class CircleTextView extends AppCompatTextView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour 0 is fully transparent, so no circle shows until setBackgroundColor is called.
        circlePaint.setColor(0);
        setGravity(android.view.Gravity.CENTER);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only the paint changes; the view's real background is left untouched.
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        super.onDraw(canvas);
    }
}
