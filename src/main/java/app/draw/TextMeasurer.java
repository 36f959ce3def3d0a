/*
 * Measures the pixel bounds of the text field with a 24px anti-aliased paint. Each getter
 * recomputes the glyph box into the shared bounds Rect, so text must be set to a non-null value
 * before either call.
 */
package app.draw;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class TextMeasurer {
    public Paint paint;
    public Rect bounds;

    public String text;
    public int textSize, padding, maxWidth;

    public TextMeasurer() {
        initPaint();
        bounds = new Rect();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#0F8CE8"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setTextSize(24f);
    }

    public int getTextHeight() {
        // getTextBounds gives the tight box around the drawn glyphs, which can be narrower than
        // the advance width from measureText.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public int getTextWidth() {
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }
}
