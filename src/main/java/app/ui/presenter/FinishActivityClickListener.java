package app.ui.presenter;

import android.view.View;

/**
 * Finishes the video player activity on click, reaching it through the play-auth observer's
 * presenter.
 */
public class FinishActivityClickListener implements View.OnClickListener {
        public final VideoPlayAuthObserver owner;
        public FinishActivityClickListener(VideoPlayAuthObserver owner) { this.owner = owner; }
        public void onClick(final View v) {
            VideoPlayerPresenter2.getActivity(owner.presenter).finish();
        }
    }
