/*
 * Listens for ObservableScrollView scroll status and sets zaiXianIm to the xxghs_alpha drawable on
 * each scrolling callback, then back to xxghs when scrolling stops; the last callback received
 * decides which image is shown.
 */
package app.ui.listener3;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.views.ObservableScrollView;

public class VideoPlayerScrollIconListener implements ObservableScrollView.OnScrollStatusListener {
    public final VideoPlayerActivity activity;

    public VideoPlayerScrollIconListener(VideoPlayerActivity activity) {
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
