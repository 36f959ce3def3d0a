/*
 * Resets zaiXianIm to the xxghs drawable whenever the observed scroll view reports a stop, and
 * switches it to xxghs_alpha on every scrolling report, so the plain icon returns once movement
 * ends.
 */
package app.ui.listener3;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.views.ObservableScrollView;

public class VideoPlayerScrollIconResetListener implements ObservableScrollView.OnScrollStatusListener {
    public final VideoPlayerActivity activity;

    public VideoPlayerScrollIconResetListener(VideoPlayerActivity activity) {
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
