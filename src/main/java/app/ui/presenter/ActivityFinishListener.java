/*
 * Click handler that closes the video screen by finishing the activity reached through its
 * consumer's owning presenter.
 */
package app.ui.presenter;

import android.view.View;

public class ActivityFinishListener implements View.OnClickListener {
    public final VideoErrorConsumer owner;

    public ActivityFinishListener(VideoErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        VideoPlayerPresenter3.getActivity(owner.owner).finish();
    }
}
