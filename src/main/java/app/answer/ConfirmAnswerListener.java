/*
 * Handles a confirm click by stopping the activity's timer and then having the submit helper
 * submit the answers and show the result on that activity.
 */
package app.answer;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class ConfirmAnswerListener implements View.OnClickListener {

    public final AnswerSubmitHelper presenter;

    public final AnswerPageActivity activity;

    public ConfirmAnswerListener(AnswerSubmitHelper submitHelper,AnswerPageActivity activity) {
        this.presenter = submitHelper;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stopped before submitting, so the timer cannot keep running while the result is shown.
        activity.disposeTimer();
        presenter.submitAndShowResult(activity);
    }
}
