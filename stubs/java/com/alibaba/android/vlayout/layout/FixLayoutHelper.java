// Stand-in for vlayout's FixLayoutHelper (com.alibaba.android.vlayout.layout); vlayout's releases are built on the pre-AndroidX RecyclerView.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Keeps its item at a fixed place over the list, x and y pixels in from the corner alignType
 * names; the item does not scroll with the list.
 */
public class FixLayoutHelper extends LayoutHelper {

    public static final int TOP_LEFT = 0;

    public static final int TOP_RIGHT = 1;

    public static final int BOTTOM_LEFT = 2;

    public static final int BOTTOM_RIGHT = 3;

    private final int mAlignType;

    private final int mX;

    private final int mY;

    public FixLayoutHelper(int alignType, int x, int y) {
        mAlignType = alignType;
        mX = x;
        mY = y;
    }

    public int getAlignType() {
        return mAlignType;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }
}
