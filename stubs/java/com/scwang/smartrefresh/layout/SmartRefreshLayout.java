// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout); 1.x is not on Maven Central and 2.x moved to another package.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Hosts one scrolling content view (its first child). When the content is scrolled to its end, or
 * pulled up past its end, it asks the OnLoadMoreListener for more and stays loading until
 * finishLoadMore. Setting the listener enables loading more unless setEnableLoadMore was called.
 * This stand-in has no refresh listener, so a pull down at the top does nothing.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean mEnableRefresh = true;

    private boolean mEnableLoadMore = false;

    private boolean mManualLoadMore = false;

    private boolean mLoading = false;

    private OnLoadMoreListener mLoadMoreListener;

    private View mContent;

    private final int mTouchSlop;

    private float mDownY;

    private boolean mPulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    /**
     * Ends a refresh; with no refresh listener here, none is ever running.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        return this;
    }

    /**
     * Ends a refresh after the given delay in milliseconds; as with finishRefresh(), none is running.
     */
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh();
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        // Clears the loading flag at once. The library also closes a load-more footer with an
        // animation, but no footer exists here.
        mLoading = false;
        return this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent != null) {
            return;
        }
        mContent = child;
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        } else {
            child.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    /**
     * A pull up on content that cannot scroll further moves the content up, damped; let go after
     * 60dp of pull and more is loaded.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling && mContent != null && canLoadMore() && mDownY - ev.getY() > mTouchSlop
                        && !mContent.canScrollVertically(1)) {
                    mPulling = true;
                    mDownY = ev.getY();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mPulling) {
                    float pull = Math.min(Math.max(mDownY - ev.getY(), 0), dp(120));
                    // Only the content moves up. Unlike the library, no footer is drawn in the gap
                    // it leaves.
                    mContent.setTranslationY(-pull / 2);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    boolean farEnough = -mContent.getTranslationY() * 2 >= dp(60);
                    mContent.animate().translationY(0).start();
                    if (farEnough && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        loadMore();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null && !mLoading;
    }

    private void loadMore() {
        if (canLoadMore()) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
