/*
 * Click handler that closes the report dialog, writes type 3 into the given parameter map and
 * submits that map through the presenter's reportAnswerTalk.
 */
package app.answer;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

import app.presenter.AnswerPresenter;

public class ExamTypeThreeClickListener implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final Map params;
    public final AnswerPresenter listener;

    public ExamTypeThreeClickListener(DiscussDialogs owner, AlertDialog dialog, Map params, AnswerPresenter listener) {
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Writes into the caller's map object itself, replacing any earlier type value.
        params.put("type", 3);
        listener.reportAnswerTalk(params);
    }
}
