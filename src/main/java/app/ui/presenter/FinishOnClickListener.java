/*
 * Dialog button handler that finishes the video player activity, reached through the owning
 * observer's KhTestPresenter.
 */
package app.ui.presenter;

import android.view.View;

public class FinishOnClickListener implements View.OnClickListener {
    public final VideoPlayerObserver owner;

    public FinishOnClickListener(VideoPlayerObserver owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        KhTestPresenter.getActivity(owner.presenter).finish();
    }
}
