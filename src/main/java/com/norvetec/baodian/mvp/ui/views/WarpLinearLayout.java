/*
 * Measures children row by row, adding each child's width and a gap until the next would pass the
 * available width, then wraps. The widest row and the summed row heights set the size. onLayout
 * repeats the walk with the measured sizes, so both passes must wrap at the same children.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child no longer fits,
 * like words in a line of text; used for tag lists of varying length.
 */
public class WarpLinearLayout extends ViewGroup {
    /**
     * Gap between two children of a row and between two rows, in pixels.
     */
    private final int spacing;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 5 dp in pixels: at density 2.0 the gap is 10 px.
        spacing = (int) (5 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width sets no limit, so every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // rowWidth > 0 keeps at least one child per row, so a child wider than maxWidth sits
            // alone. With maxWidth 100, spacing 10 and widths 40, 40, 30, the first row is 90 wide
            // and 30 starts the second.
            if (rowWidth > 0 && rowWidth + spacing + w > maxWidth) {
                // The child starts a new row.
                usedWidth = Math.max(usedWidth, rowWidth);
                // A finished row adds its height and one gap; the last row is added after the
                // loop, without a gap.
                totalHeight += rowHeight + spacing;
                rowWidth = w;
                rowHeight = h;
            } else {
                rowWidth += (rowWidth > 0 ? spacing : 0) + w;
                rowHeight = Math.max(rowHeight, h);
            }
        }
        // Closes the last row; with no visible children, only padding is measured.
        usedWidth = Math.max(usedWidth, rowWidth);
        totalHeight += rowHeight;
        // resolveSize caps the content size at an AT_MOST limit and takes the spec size when it is
        // EXACTLY.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same rule as in onMeasure: a row's first child never moves down.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
