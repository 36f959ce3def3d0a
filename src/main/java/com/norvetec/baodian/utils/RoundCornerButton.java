/*
 * Draws a button background as a filled rectangle with optionally rounded corners. It uses one
 * colour for the normal state, a translucent copy of that colour while pressed, and a separate
 * colour when disabled. Attributes are read once at inflation. updateBackground then builds three
 * RoundCornerDrawable instances and wraps them in a StateListDrawable, and onLayout keeps their
 * rectangles matched to the view's size. If cornerRadius, fillColor or disabledColor is changed in
 * code, updateBackground must be called again before the change shows.
 */
package com.norvetec.baodian.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.norvetec.baodian.R;

public class RoundCornerButton extends AppCompatButton {

    public float cornerRadius;
    public int fillColor, disabledColor;
    public RoundCornerDrawable normalDrawable = null, pressedDrawable = null, disabledDrawable = null;

    /**
     * Reads no attributes, so the fields stay at 0 and no rounded background is installed until
     * updateBackground is called.
     */
    public RoundCornerButton(Context context) {
        super(context);
    }

    public RoundCornerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.RoundCornerButton, defStyleAttr, 0);
        // The indices are positions inside R.styleable.RoundCornerButton. With no radius given the
        // corners are square, and disabledColor falls back to fillColor, so a button with only a
        // fill colour looks the same when disabled.
        cornerRadius = typedArray.getDimension(2, 0);
        fillColor = typedArray.getColor(0, 0);
        disabledColor = typedArray.getColor(1, fillColor);
        // Runs during construction, before layout, so getWidth and getHeight are still 0 and the
        // drawables start with empty rectangles; onLayout later gives them their real size.
        updateBackground();
        typedArray.recycle();
    }

    /**
     * Resizes each existing drawable to the laid-out size. For example, left 10 and right 110 give
     * a width of 100, and the rectangle always starts at 0,0 inside the background.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (normalDrawable != null) {
            normalDrawable.setSize(right - left, bottom - top);
        }
        if (pressedDrawable != null) {
            pressedDrawable.setSize(right - left, bottom - top);
        }
        if (disabledDrawable != null) {
            disabledDrawable.setSize(right - left, bottom - top);
        }
    }

    public void updateBackground() {
        normalDrawable = new RoundCornerDrawable(fillColor, cornerRadius);
        normalDrawable.setSize(getWidth(), getHeight());

        // Keeps the RGB part of fillColor and forces the alpha to 0x50, whatever the original
        // alpha was: 0xFF2196F3 becomes 0x502196F3, about 31% opaque.
        int pressedColor = fillColor & 0x00FFFFFF | 0x50000000;
        pressedDrawable = new RoundCornerDrawable(pressedColor, cornerRadius);
        pressedDrawable.setSize(getWidth(), getHeight());

        disabledDrawable = new RoundCornerDrawable(disabledColor, cornerRadius);
        disabledDrawable.setSize(getWidth(), getHeight());

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable picks the first entry whose states match. These three specs never
        // overlap, so enabled-unpressed, enabled-pressed and disabled each map to exactly one
        // drawable.
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, normalDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        setBackgroundDrawable(stateListDrawable);
    }

    static private class RoundCornerDrawable extends Drawable {

        public final int color;
        public final float radius;
        public final Paint paint;
        public RectF rect;

        public RoundCornerDrawable(int color, float radius) {
            this.color = color;
            this.radius = radius;
            this.paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(color);

            rect = new RectF();
        }

        public void setSize(int w, int h) {
            rect.left = 0;
            rect.top = 0;
            rect.right = w;
            rect.bottom = h;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // A radius of 0 draws a plain rectangle instead of a rounded one.
            if (radius == 0) {
                canvas.drawRect(rect, paint);
            } else {
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        }

        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }


}
