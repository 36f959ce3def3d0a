/*
 * Click handler that closes the current discussion dialog and then opens the report dialog for the
 * same discussion entry through DiscussDialogs.openReportDialog. It passes along the owner,
 * context and presenter it was built with.
 */
package app.answer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

import app.presenter.AnswerPresenter;

public class DiscussActionClickListener implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final Context context;
    public final QuestionDiscussInfoBean discussInfo;
    public final AnswerPresenter listener;

    public DiscussActionClickListener(DiscussDialogs owner, AlertDialog dialog, Context context, QuestionDiscussInfoBean discussInfo, AnswerPresenter listener) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
        this.discussInfo = discussInfo;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Uses the static helper with the stored owner, so the report dialog is tied to the same
        // DiscussDialogs object as this listener.
        DiscussDialogs.openReportDialog(owner, context, discussInfo, listener);
    }
}
