/*
 * Draws a circular percentage gauge sized to the smaller side of the view. setProgress clamps and
 * stores the value, then invalidates so onDraw repaints the track, the arc and the text from that
 * one field; setProgress2 and setProgress3 only forward to it.
 */
package com.norvetec.baodian.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring-shaped progress for the chapter lists: a grey track, a blue arc for the percentage of
 * right answers and the percentage written in the middle. Values are clamped to 0..100.
 */
public class AttendanceProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public AttendanceProgressBar(Context context) {
        this(context, null);
    }

    public AttendanceProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.parseColor("#E8E8E8"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#5BB8FF"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /**
     * Rate of one chapter row.
     */
    public void setProgress(int progress) {
        // Clamp example: 150 stores 100, and -5 stores 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * Rate of the statistics header of the chapter exercise screen.
     */
    public void setProgress2(int progress) {
        setProgress(progress);
    }

    /**
     * Rate of the statistics header of the chapter lists.
     */
    public void setProgress3(int progress) {
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width so the stroke is not clipped at the view
        // edge; for a 200×100 px view at density 2 the stroke is 8, size is 100, and the oval
        // spans 54..146 across and 4..96 down.
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starting at -90 puts the start of the arc at the top; the sweep scales linearly, so a
        // progress of 25 gives 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, arcPaint);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // far enough to centre the glyphs vertically.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, baseline, textPaint);
    }
}
