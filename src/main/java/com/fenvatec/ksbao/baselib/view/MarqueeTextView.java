/*
 * Extends AppCompatTextView only to report itself as focused at all times, so the marquee
 * scrolling that TextView runs for focused views keeps going without real input focus.
 */
package com.fenvatec.ksbao.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 表示始终强制获得焦点，这样的话就欺骗了系统，以为始终有焦点
    @Override
    public boolean isFocused() {
        return true;
    }
}
