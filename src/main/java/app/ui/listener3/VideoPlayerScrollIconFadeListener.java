/*
 * Swaps the activity's zaiXianIm image with scroll state. onScrolling shows the xxghs_alpha
 * drawable and onScrollStop restores xxghs, so the icon keeps its alpha variant for as long as
 * scrolling continues.
 */
package app.ui.listener3;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.views.ObservableScrollView;

public class VideoPlayerScrollIconFadeListener implements ObservableScrollView.OnScrollStatusListener {
    public final VideoPlayerActivity activity;

    public VideoPlayerScrollIconFadeListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStop() {
        activity.zaiXianIm.setImageResource(R.drawable.xxghs);

    }

    @Override
    public void onScrolling() {
        activity.zaiXianIm.setImageResource(R.drawable.xxghs_alpha);

    }
}
