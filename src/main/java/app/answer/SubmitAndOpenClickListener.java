/*
 * Click handler that stops the page timer, grades the paper through AnswerSubmitHelper and then
 * starts the screen whose intent was built beforehand. All three objects are fixed at
 * construction.
 */
package app.answer;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

/**
 * Positive button of the "all answered" plan-test dialog: grades the paper, then opens the plan result
 * screen with the intent prepared by the helper.
 */
public class SubmitAndOpenClickListener implements View.OnClickListener {
    public final AnswerSubmitHelper presenter;
    public final AnswerPageActivity activity;
    public final Intent intent;

    public SubmitAndOpenClickListener(AnswerSubmitHelper presenter, AnswerPageActivity activity, Intent intent) {
        this.presenter = presenter;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        // The timer is stopped first so it cannot fire while the result screen is open.
        activity.disposeTimer();
        // Grading is called before startActivity, so the results are built before the next screen
        // is launched.
        presenter.buildAnswerResults(activity);
        activity.startActivity(intent);
    }
}
