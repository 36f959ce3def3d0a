package app.ui.listener3;

import android.widget.AbsListView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

/**
 * Scroll listener that swaps the zaiXianIm icon: xxghs while the list rests, xxghs_alpha while it
 * moves. Its body is the same as VideoScrollIconAlternateListener.
 */
public class VideoScrollIconListener implements AbsListView.OnScrollListener {
    public final VideoPlayerActivity activity;

        public VideoScrollIconListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当不滚动时
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            activity. zaiXianIm.setImageResource(R.drawable.xxghs);
        } else {
            activity.zaiXianIm.setImageResource(R.drawable.xxghs_alpha);
        }
    }

    /**
     * Per-frame position callbacks do nothing; the icon changes only when the scroll state
     * changes.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }
}
