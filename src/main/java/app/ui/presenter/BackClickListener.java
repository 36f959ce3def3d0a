/*
 * Click handler that closes the speak-point chapter screen by finishing the activity reached
 * through its observer's owning presenter.
 */
package app.ui.presenter;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final VideoListObserver3 owner;

    public BackClickListener(VideoListObserver3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SpeakPointChapterPresenter.getActivity(owner.owner).finish();
    }
}
