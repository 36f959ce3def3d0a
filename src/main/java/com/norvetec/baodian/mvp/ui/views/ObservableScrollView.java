/*
 * Turns the ScrollView's position-change callback into two events. Every change reports
 * onScrolling, and a delayed check reports onScrollStop. Each change cancels and re-posts that
 * check, so it only runs once STOP_DELAY_MS pass with no movement.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when it starts moving and when it has come to rest. It
 * counts as stopped once the scroll position has not changed for a short while (a fling keeps
 * moving after the finger is lifted).
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Told while the view scrolls and once it stops.
     */
    public interface OnScrollStatusListener {
        void onScrollStop();

        void onScrolling();
    }

    // No scroll change within this time means the view has stopped.
    private static final long STOP_DELAY_MS = 100;

    /**
     * Bound to the main looper, so onScrollStop runs on the UI thread like the scroll callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (onScrollStatusListener != null) {
                onScrollStatusListener.onScrollStop();
            }
        }
    };
    private OnScrollStatusListener onScrollStatusListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.onScrollStatusListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollStatusListener != null) {
            onScrollStatusListener.onScrolling();
        }
        // Changes at 0, 16 and 32 ms push the check to 132 ms, so onScrollStop fires once, not
        // three times.
        handler.removeCallbacks(stopCheck);
        handler.postDelayed(stopCheck, STOP_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending check, so a view that has left the window reports no late stop.
        handler.removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
