/*
 * Handles the fourth report reason: closes the dialog, tags the shared report params with type 4
 * and sends them through the presenter's reportAnswerTalk.
 */
package app.answer;

import android.app.AlertDialog;
import android.view.View;

import app.presenter.AnswerPresenter;

import java.util.Map;

public class DeleteTalkListener implements View.OnClickListener {
    public final DiscussDialogs owner; public final AlertDialog dialog; public final Map params; public final AnswerPresenter callback;
    public DeleteTalkListener(DiscussDialogs owner, AlertDialog dialog, Map params, AnswerPresenter callback) {
        this.owner = owner; this.dialog = dialog; this.params = params; this.callback = callback;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The map is shared with the other reason rows, so this overwrites any type set earlier.
        params.put("type", 4);
        callback.reportAnswerTalk(params);
    }
}
