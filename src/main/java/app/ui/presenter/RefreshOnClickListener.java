/*
 * Button handler for the sensitive-word dialog that only hides the loading view of the feedback
 * screen.
 */
package app.ui.presenter;

import android.view.View;

public class RefreshOnClickListener implements View.OnClickListener {
    public final FeedbackSubmitObserver owner;

    public RefreshOnClickListener(FeedbackSubmitObserver owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ChapterActivity.getActivity(owner.presenter).dismissLoading();
    }
}
