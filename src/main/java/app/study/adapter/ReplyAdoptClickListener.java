/*
 * Responds to the adopt action on a reply row. It reads the reply's teacher, reply and feedback
 * identifiers by position and switches the row to show an acceptance time. It then opens the
 * adapter's note dialog with those identifiers and the row's holder.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.entity.FeedTalkListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ReplyAdoptClickListener implements View.OnClickListener {
    public final FeedTalkAdapter adapter;
    public final int position;
    private final FeedTalkAdapter.ViewHolder holder;

    public ReplyAdoptClickListener(FeedTalkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        // Taken from the adapter when this listener is constructed, so it is whichever holder the
        // adapter held at that moment.
        this.holder = FeedTalkAdapter.getHolder(adapter);
    }

    public void onClick(View v) {
        Map<String, String> map = new HashMap<>();
        int teacherID = FeedTalkAdapter.getReplyList(adapter).get(position).getTeacherID();
        int qid = FeedTalkAdapter.getReplyList(adapter).get(position).getReplyID();
        int errorTestFeedbackID = FeedTalkAdapter.getReplyList(adapter).get(position).getErrorTestFeedbackID();
        // Acts on the holder of the row this listener was bound to.
        FeedTalkAdapter.ViewHolder.getIsAdoptLayout(holder).setVisibility(View.GONE);
        FeedTalkAdapter.ViewHolder.getNoAdoptLayout(holder).setVisibility(View.GONE);
        FeedTalkAdapter.ViewHolder.getIsAcceptLayout(holder).setVisibility(View.GONE);
        FeedTalkAdapter.ViewHolder.getAcceptTime(holder).setVisibility(View.VISIBLE);
        FeedTalkAdapter.ViewHolder.getIsNoAcceptLayout(holder).setVisibility(View.VISIBLE);
        FeedTalkAdapter.ViewHolder.getIsNoAcceptText(holder).setVisibility(View.VISIBLE);
        String adoptTime = FeedTalkAdapter.getReplyList(adapter).get(position).getAdoptTime();
        // The time shown is the current device time, formatted as year-month-day and 24-hour time
        // to the second.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        adoptTime = format.format(new Date());
        FeedTalkAdapter.ViewHolder.getAcceptTime(holder).setText(adoptTime);
        // The holder is passed on so the dialog works on the same row whose controls were just
        // switched.
        FeedTalkAdapter.showNoteDialog(adapter, 0, FeedTalkAdapter.getThirdFlag(adapter), FeedTalkAdapter.getSecondFlag(adapter), teacherID, qid, errorTestFeedbackID, holder);
    }
}
