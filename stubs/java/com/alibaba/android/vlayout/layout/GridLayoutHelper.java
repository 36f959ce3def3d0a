// Stand-in for vlayout's GridLayoutHelper (com.alibaba.android.vlayout.layout); vlayout's releases are built on the pre-AndroidX RecyclerView.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Lays its items out in rows of spanCount equal columns; the section starts on a new row.
 */
public class GridLayoutHelper extends LayoutHelper {

    private int mSpanCount;

    public GridLayoutHelper(int spanCount) {
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }
}
