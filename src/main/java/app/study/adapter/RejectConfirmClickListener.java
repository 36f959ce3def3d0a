/*
 * Handles the confirm button of a rejection dialog. It saves the typed reason into the adapter's
 * shared input text and closes the dialog. Only when the reason is not empty does it submit the
 * decision and switch the row to its rejected state.
 */
package app.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public class RejectConfirmClickListener implements View.OnClickListener {
    public final FeedTalkAdapter owner;
    public final EditText editText;
    public final AlertDialog dialog;
    public final int teacherId;
    public final int replyId;
    public final int errorTestFeedbackId;
    public final int courseId;
    public final int position;
    public final FeedTalkAdapter.ViewHolder holder;

    public RejectConfirmClickListener(
            FeedTalkAdapter owner,
            EditText editText,
            AlertDialog dialog,
            int teacherId,
            int replyId,
            int errorTestFeedbackId,
            int courseId,
            int position,
            FeedTalkAdapter.ViewHolder holder) {
        this.owner = owner;
        this.editText = editText;
        this.dialog = dialog;
        this.teacherId = teacherId;
        this.replyId = replyId;
        this.errorTestFeedbackId = errorTestFeedbackId;
        this.courseId = courseId;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The reason is written to the adapter first and read back from there, so the adapter's
        // input text changes even when the reason is empty.
        FeedTalkAdapter.setInputText(owner, editText.getText().toString());
        dialog.dismiss();

        // An empty reason still closes the dialog but submits nothing and leaves the row as it
        // was.
        if (!TextUtils.isEmpty(FeedTalkAdapter.getInputText(owner))) {
            // The first argument is 0 here; the remaining values are those captured when this
            // listener was built, ending with the row position.
            FeedTalkAdapter.getItemDialog(owner).submitAdopt(0, FeedTalkAdapter.getInputText(owner), teacherId, replyId, errorTestFeedbackId, courseId, position);

            // Hides the adopt and accept controls and shows the time and the rejected text, which
            // prefixes the reason with a fixed label, before the adapter is told to refresh.
            FeedTalkAdapter.ViewHolder.getIsAdoptLayout(holder).setVisibility(View.GONE);
            FeedTalkAdapter.ViewHolder.getNoAdoptLayout(holder).setVisibility(View.GONE);
            FeedTalkAdapter.ViewHolder.getIsAcceptLayout(holder).setVisibility(View.GONE);
            FeedTalkAdapter.ViewHolder.getAcceptTime(holder).setVisibility(View.VISIBLE);
            FeedTalkAdapter.ViewHolder.getIsNoAcceptLayout(holder).setVisibility(View.VISIBLE);
            FeedTalkAdapter.ViewHolder.getIsNoAcceptText(holder).setVisibility(View.VISIBLE);
            FeedTalkAdapter.ViewHolder.getIsNoAcceptText(holder).setText("不采纳" + FeedTalkAdapter.getInputText(owner));
            owner.notifyDataSetChanged();
        }
    }
}
