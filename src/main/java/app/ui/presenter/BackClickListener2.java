/*
 * Click handler that finishes the activity reached through the feedback observer's presenter,
 * closing that screen.
 */
package app.ui.presenter;

import android.view.View;

public class BackClickListener2 implements View.OnClickListener {
    public final FeedbackSubmitObserver observer;

    public BackClickListener2(FeedbackSubmitObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        ChapterActivity.getActivity(observer.presenter).finish();
    }
}
