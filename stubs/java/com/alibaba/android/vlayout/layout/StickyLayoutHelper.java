// Stand-in for vlayout's StickyLayoutHelper (com.alibaba.android.vlayout.layout); vlayout's releases are built on the pre-AndroidX RecyclerView.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Its first item sits in the list like a linear row, but while that row is scrolled out of view it
 * stays stuck to the top edge (stickyStart) or the bottom edge of the list.
 */
public class StickyLayoutHelper extends LayoutHelper {

    private boolean mStickyStart = true;

    public StickyLayoutHelper() {
    }

    public void setStickyStart(boolean stickyStart) {
        mStickyStart = stickyStart;
    }

    public boolean isStickyStart() {
        return mStickyStart;
    }
}
