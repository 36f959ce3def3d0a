/*
 * Confirm-button handler for the ChapterErrorConsumer dialog. It goes through that consumer to its
 * DrowUpPlanPresenter and finishes the presenter's activity.
 */
package app.ui.presenter;

import android.view.View;

public class FinishActivityListener implements View.OnClickListener {

    public final ChapterErrorConsumer owner;

    public FinishActivityListener(ChapterErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DrowUpPlanPresenter.getActivity(owner.owner).finish();
    }
}
