/*
 * On click, stops the activity's timer first and then asks the submit helper to submit the answers
 * and show the result on that activity.
 */
package app.answer;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class SubmitAnswerListener implements View.OnClickListener{
    public final AnswerSubmitHelper presenter;

    public final AnswerPageActivity activity;

    public SubmitAnswerListener(AnswerSubmitHelper presenter, AnswerPageActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.disposeTimer();
        presenter.submitAndShowResult(activity);
    }
}
