/*
 * Sizes this ScrollView exactly from the incoming height spec alone. The four-thirds spec goes
 * into the width slot and the plain height spec into the height slot, so a 600 px height measures
 * as 800 x 600. Both fields hold packed MeasureSpec ints, not pixel sizes.
 */
package com.lanberio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class JYScrollView extends ScrollView {


    public int measuredWidth;
    public int measuredHeight;

    public JYScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int makeExactWidth(int oldMeasureSpec) {
        int width = MeasureSpec.getSize(oldMeasureSpec);
        int newMeasureSpec = MeasureSpec.makeMeasureSpec(width,
                MeasureSpec.EXACTLY);
        return newMeasureSpec;
    }
    // mode.EXACTLY表示固定大小,mode.AT_MOST表示最大是多少,mode.UNSPECIFIED表示无限制
    private int makeFourThirdsHeight(int oldMeasureSpec) {
        int fourthirdHeight = MeasureSpec.getSize(oldMeasureSpec)*4/3;
        int newMeasureSpec = MeasureSpec.makeMeasureSpec(fourthirdHeight,
                MeasureSpec.EXACTLY);
        return newMeasureSpec;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = makeExactWidth(heightMeasureSpec);
        measuredHeight = makeFourThirdsHeight(heightMeasureSpec);
        super.onMeasure(measuredHeight, measuredWidth);
    }

}
