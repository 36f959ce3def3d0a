/*
 * Click handler that closes a discussion dialog, copies the discussion's content text through
 * AppActionsKt.copyText and shows a short toast confirming the copy.
 */
package app.answer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

import app.util.AppActionsKt;

public class CopyDiscussClickListener implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final Context context;
    public final QuestionDiscussInfoBean discussInfo;

    public CopyDiscussClickListener(DiscussDialogs owner, AlertDialog dialog, Context context, QuestionDiscussInfoBean discussInfo) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
        this.discussInfo = discussInfo;
    }

    @Override
    public void onClick(View v) {
        // Closing comes first, so the dialog is already gone when the copy and the toast run.
        dialog.dismiss();
        AppActionsKt.copyText(context, discussInfo.getContent());
        Toast.makeText(context, "讨论复制成功", Toast.LENGTH_SHORT).show();
    }
}
