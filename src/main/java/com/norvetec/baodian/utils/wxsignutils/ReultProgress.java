/*
 * A custom View that draws a circular ring, an arc over it proportional to progress, and the
 * percentage text in the centre. Attributes are read once at construction, and the paints are then
 * built from those values, so `initAttributes` must run before `initPaints`. `setProgress` changes
 * the value and switches the arc and text colours, then requests a redraw from any thread.
 */
package com.norvetec.baodian.utils.wxsignutils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvetec.baodian.R;

/**
 * <br/>类描述：百分比进度条
 */
public class ReultProgress extends View {
    public Paint backgroundPaint, progressPaint, textPaint;
    public float radius, drawRadius, strokeWidth, textSize;
    public int circleColor, progressColor, textColor;
    /**
     * The arc sweep is `progress / maxProgress * 360`, so 25 gives 90 degrees. Nothing clamps
     * progress to this range.
     */
    public int maxProgress = 100;
    public int centerX, centerY;
    public float textWidth, textHeight;
    public Integer progress = 0;

    public ReultProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
        initPaints();
    }

    /**
     * Attributes are read by positional index, each with a fallback default.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AttendanceProgressBar, 0, 0);

        radius = typedArray.getDimension(1, 80);
        strokeWidth = typedArray.getDimension(4, 10);
        circleColor = typedArray.getColor(0, Color.WHITE);
        progressColor = typedArray.getColor(3, Color.WHITE);
        textColor = typedArray.getColor(5, Color.BLACK);
        textSize = typedArray.getDimension(6, 80);
        progress = typedArray.getInteger(2, 0);

        // Adds half the stroke so the stroke's inner edge lies on `radius`: radius 80 and stroke
        // 10 give 85, drawn from 80 to 90.
        drawRadius = radius + strokeWidth / 2;
    }


    @Override
    public void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        canvas.drawCircle(centerX, centerY, drawRadius, backgroundPaint);

        // A square box of side `2 * drawRadius` centred on the view, so the arc traces the same
        // circle as the background ring.
        RectF oval = new RectF();
        oval.left = (centerX - drawRadius);
        oval.top = (centerY - drawRadius);
        oval.right = drawRadius * 2 + (centerX - drawRadius);
        oval.bottom = drawRadius * 2 + (centerY - drawRadius);

        // A start of -90 puts the arc's beginning at twelve o'clock, and a positive sweep runs
        // clockwise.
        canvas.drawArc(oval, -90, ((float) progress / maxProgress) * 360, false, progressPaint);

        String text = progress + "%";
        textWidth = textPaint.measureText(text, 0, text.length());
        // Centres the text horizontally, then moves the baseline down by a quarter of the text
        // height and up by 10dp.
        canvas.drawText(text, centerX - textWidth / 2, centerY + (textHeight / 4) - dpToPx(10), textPaint);
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(circleColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Computed once from the initial text size; it is not recomputed later.
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    public void setProgress(int pro, int type) {
        progress = pro;
        /**
         * 根据类型改变进度和文字颜色
         */
        if (type ==0){
            // A type of 0 selects white, and any other value selects the primary colour.
            progressColor = getResources().getColor(R.color.whiteColor);
            textColor = getResources().getColor(R.color.whiteColor);
        }else {
            progressColor = getResources().getColor(R.color.colorPrimary);
            textColor = getResources().getColor(R.color.colorPrimary);
        }
        progressPaint.setColor(progressColor);
        textPaint.setColor(textColor);
        postInvalidate();
    }


    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }
}
