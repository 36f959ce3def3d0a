package app.ui.listener3;

import android.widget.AbsListView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

/**
 * Scroll listener that switches the zaiXianIm icon on the video screen: it uses the xxghs drawable
 * while the list is idle and xxghs_alpha during touch scrolling or a fling.
 */
public class VideoScrollIconAlternateListener implements AbsListView.OnScrollListener {
    public final VideoPlayerActivity activity;

        public VideoScrollIconAlternateListener(VideoPlayerActivity activity) {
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
     * Position updates are ignored; only changes of scroll state affect the icon.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }
}
