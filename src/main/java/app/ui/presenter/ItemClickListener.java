/*
 * Forwards a list tap to the video player presenter, which plays the tapped position with the
 * boolean flag set to true.
 */
package app.ui.presenter;

import android.view.View;

import app.ui.listener.OnItemClickListener2;

public class ItemClickListener implements OnItemClickListener2 {
    public final VideoPlayerPresenter presenter;

    public ItemClickListener(VideoPlayerPresenter videoPlayerPresenter) {
        this.presenter = videoPlayerPresenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        VideoPlayerPresenter.playItem(presenter, position, true);
    }
}
