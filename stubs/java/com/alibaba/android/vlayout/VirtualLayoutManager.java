// Stand-in for vlayout's VirtualLayoutManager (com.alibaba.android.vlayout); vlayout's releases are built on the pre-AndroidX RecyclerView.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A vertical list that lays each section out the way its LayoutHelper says: rows as wide as the
 * list (LinearLayoutHelper, and any position no helper covers), rows of equal columns
 * (GridLayoutHelper), an item fixed over the list (FixLayoutHelper), or a row that sticks to an
 * edge while it is scrolled away (StickyLayoutHelper). Like the real one it is a
 * LinearLayoutManager, but it does all layout and scrolling itself.
 */
public class VirtualLayoutManager extends LinearLayoutManager {

    private List<LayoutHelper> mHelpers = new ArrayList<>();

    /** First row laid out and how far its top is from the top padding. */
    private int mAnchorPosition = 0;

    private int mAnchorOffset = 0;

    private int mPendingPosition = RecyclerView.NO_POSITION;

    private int mPendingOffset = INVALID_OFFSET;

    /** The rows of the last layout pass that scroll with the list, top to bottom. */
    private final List<Row> mRows = new ArrayList<>();

    /** The views of the last layout pass placed over the list: fixed items and stuck sticky rows. */
    private final Set<View> mFloatingViews = new HashSet<>();

    private final Rect mDecorInsets = new Rect();

    public VirtualLayoutManager(@NonNull Context context) {
        // This stub always lays out vertically and never reversed. vlayout's VirtualLayoutManager
        // also has constructors that take a horizontal orientation and reverse layout.
        super(context, RecyclerView.VERTICAL, false);
    }

    /**
     * Takes the helpers of the adapter's sections, in order, and gives each the range of positions
     * its item count covers.
     */
    public void setLayoutHelpers(@Nullable List<LayoutHelper> helpers) {
        mHelpers = helpers == null ? new ArrayList<LayoutHelper>() : new ArrayList<>(helpers);
        int start = 0;
        for (LayoutHelper helper : mHelpers) {
            helper.setRange(start, start + helper.getItemCount() - 1);
            start += helper.getItemCount();
        }
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (mPendingPosition != RecyclerView.NO_POSITION && itemCount > 0) {
            applyPendingScroll(recycler, itemCount);
        } else if (!anchorFromChildren()) {
            mAnchorPosition = 0;
            mAnchorOffset = 0;
        }
        mPendingPosition = RecyclerView.NO_POSITION;
        detachAndScrapAttachedViews(recycler);
        fill(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dy == 0 || mRows.isEmpty() || getChildCount() == 0) {
            return 0;
        }
        int itemCount = state.getItemCount();
        int consumed;
        if (dy > 0) {
            Row last = mRows.get(mRows.size() - 1);
            int room = last.bottom - (getHeight() - getPaddingBottom());
            int next = nextRow(last.start, itemCount);
            while (room < dy && next != RecyclerView.NO_POSITION) {
                room += measureRow(recycler, next, itemCount);
                next = nextRow(next, itemCount);
            }
            consumed = Math.min(dy, Math.max(room, 0));
        } else {
            Row first = mRows.get(0);
            int room = getPaddingTop() - first.top;
            int previous = previousRow(first.start);
            while (room < -dy && previous != RecyclerView.NO_POSITION) {
                room += measureRow(recycler, previous, itemCount);
                previous = previousRow(previous);
            }
            consumed = -Math.min(-dy, Math.max(room, 0));
        }
        if (consumed == 0) {
            return 0;
        }
        mAnchorPosition = mRows.get(0).start;
        mAnchorOffset = mRows.get(0).top - getPaddingTop() - consumed;
        detachAndScrapAttachedViews(recycler);
        fill(recycler, state);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        mPendingOffset = INVALID_OFFSET;
        requestLayout();
    }

    /**
     * Puts the row of position offset pixels below the top padding; with INVALID_OFFSET it acts as
     * scrollToPosition.
     */
    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingPosition = position;
        mPendingOffset = offset;
        requestLayout();
    }

    @Override
    public int findFirstVisibleItemPosition() {
        return findVisiblePosition(true);
    }

    @Override
    public int findLastVisibleItemPosition() {
        return findVisiblePosition(false);
    }

    @Override
    public View findViewByPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (getPosition(child) == position && !lp.isItemRemoved()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state,
            LayoutPrefetchRegistry layoutPrefetchRegistry) {
    }

    @Override
    public void collectInitialPrefetchPositions(int adapterItemCount,
            LayoutPrefetchRegistry layoutPrefetchRegistry) {
    }

    @Override
    public View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        return null;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return mRows.isEmpty() ? 0 : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (mRows.isEmpty()) {
            return 0;
        }
        return Math.round(mRows.get(0).start * averageItemHeight()) + getPaddingTop() - mRows.get(0).top;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mRows.isEmpty() ? 0 : Math.round(state.getItemCount() * averageItemHeight());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putInt("anchorPosition", mAnchorPosition);
        state.putInt("anchorOffset", mAnchorOffset);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            mPendingPosition = ((Bundle) state).getInt("anchorPosition");
            mPendingOffset = ((Bundle) state).getInt("anchorOffset");
            requestLayout();
        }
    }

    // ---- layout pass

    /**
     * Lays out the rows from the anchor down to the bottom edge, then the sticky and fixed items
     * over them, and keeps the first row as the anchor for the next pass.
     */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mRows.clear();
        mFloatingViews.clear();
        int itemCount = state.getItemCount();
        // A list measured without a height limit lays out every row.
        boolean unlimited = getHeightMode() == View.MeasureSpec.UNSPECIFIED;
        int limit = unlimited ? Integer.MAX_VALUE : getHeight() - getPaddingBottom();
        int contentBottom = getPaddingTop();
        int start = itemCount == 0 ? RecyclerView.NO_POSITION : rowAtOrNear(mAnchorPosition, itemCount);
        if (start != RecyclerView.NO_POSITION) {
            contentBottom = layoutRows(recycler, start, getPaddingTop() + mAnchorOffset, limit, itemCount);
            Row first = mRows.get(0);
            Row last = mRows.get(mRows.size() - 1);
            // Room left under the last row is closed by moving the rows down, as far as the
            // first row allows.
            if (!unlimited && contentBottom < limit && nextRow(last.start, itemCount) == RecyclerView.NO_POSITION
                    && (first.top < getPaddingTop() || previousRow(first.start) != RecyclerView.NO_POSITION)) {
                detachAndScrapAttachedViews(recycler);
                mRows.clear();
                contentBottom = layoutRows(recycler, first.start, first.top + limit - contentBottom, limit, itemCount);
            }
            mAnchorPosition = mRows.get(0).start;
            mAnchorOffset = mRows.get(0).top - getPaddingTop();
        }
        layoutSticky(recycler, itemCount, unlimited ? RecyclerView.NO_POSITION : limit);
        layoutFixed(recycler, itemCount, unlimited ? contentBottom : limit);
    }

    /**
     * Lays out rows from the row at start, whose top is at top, until the bottom edge. Rows before
     * start fill any room above it first; rows wholly above the top edge are given back. Returns
     * the bottom of the last row.
     */
    private int layoutRows(RecyclerView.Recycler recycler, int start, int top, int limit, int itemCount) {
        int position = start;
        while (top > getPaddingTop()) {
            int previous = previousRow(position);
            if (previous == RecyclerView.NO_POSITION) {
                break;
            }
            top -= measureRow(recycler, previous, itemCount);
            position = previous;
        }
        top = Math.min(top, getPaddingTop());
        do {
            int firstChild = getChildCount();
            int height = layoutRow(recycler, position, top, itemCount);
            int next = nextRow(position, itemCount);
            if (top + height < getPaddingTop() && next != RecyclerView.NO_POSITION) {
                for (int i = getChildCount() - 1; i >= firstChild; i--) {
                    removeAndRecycleViewAt(i, recycler);
                }
            } else {
                mRows.add(new Row(position, rowEnd(position, itemCount), top, top + height));
            }
            top += height;
            position = next;
        } while (position != RecyclerView.NO_POSITION && top < limit);
        return top;
    }

    /**
     * Adds and lays out the row that starts at start with its top at top; returns its height.
     */
    private int layoutRow(RecyclerView.Recycler recycler, int start, int top, int itemCount) {
        int end = rowEnd(start, itemCount);
        LayoutHelper helper = findHelper(start);
        int left = getPaddingLeft();
        if (helper instanceof GridLayoutHelper) {
            // Each position takes one column of equal width, with no gaps. vlayout's
            // GridLayoutHelper also has span sizes, column weights and horizontal and vertical
            // gaps, and none of these apply here.
            int span = ((GridLayoutHelper) helper).getSpanCount();
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            View[] views = new View[end - start];
            int height = 0;
            for (int i = 0; i < views.length; i++) {
                views[i] = recycler.getViewForPosition(start + i);
                addView(views[i]);
                measureCell(views[i], width, span, i);
                height = Math.max(height, outerHeight(views[i]));
            }
            for (int i = 0; i < views.length; i++) {
                int cellLeft = left + width * i / span;
                layoutDecoratedWithMargins(views[i], cellLeft, top, cellLeft + outerWidth(views[i]),
                        top + outerHeight(views[i]));
            }
            return height;
        }
        // Every non-grid section, and any position no helper covers, gets one full-width row per
        // item here. So vlayout helpers such as column, staggered-grid or one-plus-N layouts do
        // not arrange their items as vlayout would.
        View view = recycler.getViewForPosition(start);
        addView(view);
        measureItem(view, getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight(), true);
        int height = outerHeight(view);
        layoutDecoratedWithMargins(view, left, top, left + outerWidth(view), top + height);
        return height;
    }

    /**
     * Height of the row that starts at start, measured without laying it out.
     */
    private int measureRow(RecyclerView.Recycler recycler, int start, int itemCount) {
        int end = rowEnd(start, itemCount);
        LayoutHelper helper = findHelper(start);
        int height = 0;
        for (int position = start; position < end; position++) {
            View view = recycler.getViewForPosition(position);
            if (helper instanceof GridLayoutHelper) {
                measureCell(view, getWidth() - getPaddingLeft() - getPaddingRight(),
                        ((GridLayoutHelper) helper).getSpanCount(), position - start);
            } else {
                measureItem(view, getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight(), true);
            }
            height = Math.max(height, outerHeight(view));
            recycler.recycleView(view);
        }
        return height;
    }

    /**
     * Sticks each sticky row to its edge while its place in the list is scrolled past that edge.
     * limit is the bottom edge, or NO_POSITION when the list has no bottom edge.
     */
    private void layoutSticky(RecyclerView.Recycler recycler, int itemCount, int limit) {
        if (mRows.isEmpty()) {
            return;
        }
        int firstShown = mRows.get(0).start;
        int lastShown = mRows.get(mRows.size() - 1).end - 1;
        for (LayoutHelper helper : mHelpers) {
            if (!(helper instanceof StickyLayoutHelper) || helper.getItemCount() == 0 || helper.mRangeStart >= itemCount) {
                continue;
            }
            int position = helper.mRangeStart;
            View view = findViewByPosition(position);
            if (((StickyLayoutHelper) helper).isStickyStart()) {
                if (position < firstShown || (view != null && outerTop(view) < getPaddingTop())) {
                    // The row sticks exactly at the top padding. vlayout's StickyLayoutHelper can
                    // also keep an offset from the edge, and no offset is applied here.
                    placeSticky(recycler, view, position, getPaddingTop(), true);
                }
            } else if (limit != RecyclerView.NO_POSITION) {
                if (position > lastShown || (view != null && outerTop(view) + outerHeight(view) > limit)) {
                    placeSticky(recycler, view, position, limit, false);
                }
            }
        }
    }

    private void placeSticky(RecyclerView.Recycler recycler, View view, int position, int edge, boolean atTop) {
        if (view == null) {
            view = recycler.getViewForPosition(position);
            addView(view);
            measureItem(view, getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight(), true);
        } else {
            // Moved to the end of the children so it is drawn over the rows.
            detachView(view);
            attachView(view);
        }
        int height = outerHeight(view);
        int top = atTop ? edge : edge - height;
        layoutDecoratedWithMargins(view, getPaddingLeft(), top, getPaddingLeft() + outerWidth(view), top + height);
        mFloatingViews.add(view);
    }

    /**
     * Places the items of each fixed section at their corner, over the rows; bottom is the bottom
     * edge they are measured from.
     */
    private void layoutFixed(RecyclerView.Recycler recycler, int itemCount, int bottom) {
        for (LayoutHelper helper : mHelpers) {
            if (!(helper instanceof FixLayoutHelper)) {
                continue;
            }
            FixLayoutHelper fixHelper = (FixLayoutHelper) helper;
            int alignType = fixHelper.getAlignType();
            for (int position = helper.mRangeStart; position <= helper.mRangeEnd && position < itemCount; position++) {
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureItem(view, getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight(), false);
                int width = outerWidth(view);
                int height = outerHeight(view);
                int left = alignType == FixLayoutHelper.TOP_RIGHT || alignType == FixLayoutHelper.BOTTOM_RIGHT
                        ? getWidth() - getPaddingRight() - fixHelper.getX() - width
                        : getPaddingLeft() + fixHelper.getX();
                int top = alignType == FixLayoutHelper.BOTTOM_LEFT || alignType == FixLayoutHelper.BOTTOM_RIGHT
                        ? bottom - fixHelper.getY() - height
                        : getPaddingTop() + fixHelper.getY();
                layoutDecoratedWithMargins(view, left, top, left + width, top + height);
                mFloatingViews.add(view);
            }
        }
    }

    /**
     * Sets scrollToPosition's anchor: nothing moves when the item is wholly shown; otherwise its
     * row comes in at the edge nearer to it.
     */
    private void applyPendingScroll(RecyclerView.Recycler recycler, int itemCount) {
        int position = rowAtOrNear(mPendingPosition, itemCount);
        if (position == RecyclerView.NO_POSITION) {
            mAnchorPosition = 0;
            mAnchorOffset = 0;
            return;
        }
        if (mPendingOffset != INVALID_OFFSET) {
            mAnchorPosition = position;
            mAnchorOffset = mPendingOffset;
            return;
        }
        int lastShown = findLastVisibleItemPosition();
        if (!anchorFromChildren()) {
            mAnchorPosition = 0;
            mAnchorOffset = 0;
        }
        int limit = getHeight() - getPaddingBottom();
        View view = findViewByPosition(position);
        if (view != null && mFloatingViews.contains(view)) {
            view = null;
        }
        if (view != null && outerTop(view) >= getPaddingTop() && outerTop(view) + outerHeight(view) <= limit) {
            return;
        }
        boolean below = view != null
                ? outerTop(view) >= getPaddingTop()
                : lastShown != RecyclerView.NO_POSITION && position > lastShown;
        mAnchorPosition = position;
        mAnchorOffset = !below ? 0
                : limit - getPaddingTop() - (view != null ? outerHeight(view) : measureRow(recycler, position, itemCount));
    }

    /**
     * Takes the anchor from the topmost row now shown, so a relayout keeps the scroll place.
     */
    private boolean anchorFromChildren() {
        View anchor = null;
        int anchorTop = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mFloatingViews.contains(child) || lp.isItemRemoved()) {
                continue;
            }
            int top = outerTop(child);
            if (anchor == null || top < anchorTop) {
                anchor = child;
                anchorTop = top;
            }
        }
        if (anchor == null) {
            return false;
        }
        mAnchorPosition = getPosition(anchor);
        mAnchorOffset = anchorTop - getPaddingTop();
        return true;
    }

    private int findVisiblePosition(boolean first) {
        int result = RecyclerView.NO_POSITION;
        int limit = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mFloatingViews.contains(child)
                    || getDecoratedBottom(child) <= getPaddingTop() || getDecoratedTop(child) >= limit) {
                continue;
            }
            int position = getPosition(child);
            if (result == RecyclerView.NO_POSITION || (first ? position < result : position > result)) {
                result = position;
            }
        }
        return result;
    }

    // ---- rows

    private LayoutHelper findHelper(int position) {
        for (LayoutHelper helper : mHelpers) {
            if (!helper.isOutOfRange(position)) {
                return helper;
            }
        }
        return null;
    }

    private boolean isFixed(int position) {
        return findHelper(position) instanceof FixLayoutHelper;
    }

    /** First position of the row that holds position. */
    private int rowStart(int position) {
        LayoutHelper helper = findHelper(position);
        if (helper instanceof GridLayoutHelper) {
            int span = ((GridLayoutHelper) helper).getSpanCount();
            return helper.mRangeStart + (position - helper.mRangeStart) / span * span;
        }
        return position;
    }

    /** The position after the last one of the row that starts at start. */
    private int rowEnd(int start, int itemCount) {
        LayoutHelper helper = findHelper(start);
        if (helper instanceof GridLayoutHelper) {
            int span = ((GridLayoutHelper) helper).getSpanCount();
            return Math.min(Math.min(start + span, helper.mRangeEnd + 1), itemCount);
        }
        return start + 1;
    }

    private int nextRow(int start, int itemCount) {
        int position = rowEnd(start, itemCount);
        while (position < itemCount && isFixed(position)) {
            position++;
        }
        return position < itemCount ? position : RecyclerView.NO_POSITION;
    }

    private int previousRow(int start) {
        int position = start - 1;
        while (position >= 0 && isFixed(position)) {
            position--;
        }
        return position >= 0 ? rowStart(position) : RecyclerView.NO_POSITION;
    }

    /** The row holding position, or the next row after it, or else the last row before it. */
    private int rowAtOrNear(int position, int itemCount) {
        int after = Math.max(0, Math.min(position, itemCount - 1));
        int before = after;
        while (after < itemCount && isFixed(after)) {
            after++;
        }
        if (after < itemCount) {
            return rowStart(after);
        }
        while (before >= 0 && isFixed(before)) {
            before--;
        }
        return before >= 0 ? rowStart(before) : RecyclerView.NO_POSITION;
    }

    // ---- measuring

    private void measureCell(View view, int width, int span, int column) {
        int cellWidth = width * (column + 1) / span - width * column / span;
        measureItem(view, cellWidth, View.MeasureSpec.EXACTLY, 0, true);
    }

    private void measureItem(View view, int parentWidth, int widthMode, int widthPadding, boolean scrolls) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        calculateItemDecorationsForChild(view, mDecorInsets);
        int horizontal = widthPadding + mDecorInsets.left + mDecorInsets.right + lp.leftMargin + lp.rightMargin;
        int vertical = getPaddingTop() + getPaddingBottom() + mDecorInsets.top + mDecorInsets.bottom
                + lp.topMargin + lp.bottomMargin;
        view.measure(getChildMeasureSpec(parentWidth, widthMode, horizontal, lp.width, false),
                getChildMeasureSpec(getHeight(), getHeightMode(), vertical, lp.height, scrolls));
    }

    private int outerTop(View view) {
        return getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    private float averageItemHeight() {
        int items = 0;
        int height = 0;
        for (Row row : mRows) {
            items += row.end - row.start;
            height += row.bottom - row.top;
        }
        return items == 0 ? 0 : (float) height / items;
    }

    private static final class Row {

        final int start;

        final int end;

        final int top;

        final int bottom;

        Row(int start, int end, int top, int bottom) {
            this.start = start;
            this.end = end;
            this.top = top;
            this.bottom = bottom;
        }
    }
}
