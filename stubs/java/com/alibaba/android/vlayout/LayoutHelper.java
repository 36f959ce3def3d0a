// Stand-in for vlayout's LayoutHelper (com.alibaba.android.vlayout); vlayout's releases are built on the pre-AndroidX RecyclerView.
package com.alibaba.android.vlayout;

/**
 * Says how one section of a VirtualLayoutManager list is laid out. DelegateAdapter sets the item
 * count from the section's adapter; VirtualLayoutManager sets the range of list positions it covers.
 */
public abstract class LayoutHelper {

    private int mItemCount = 0;

    int mRangeStart = -1;

    int mRangeEnd = -1;

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    public int getItemCount() {
        return mItemCount;
    }

    /**
     * Nothing is checked here. vlayout's setRange throws when end comes before start, or when the
     * range's length differs from the item count.
     */
    public void setRange(int start, int end) {
        mRangeStart = start;
        mRangeEnd = end;
    }

    public boolean isOutOfRange(int position) {
        return position < mRangeStart || position > mRangeEnd;
    }
}
