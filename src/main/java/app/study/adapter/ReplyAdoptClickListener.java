package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.entity.FeedTalkListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Click handler that marks a reply as handled in the row UI and then opens the note dialog for it.
 */
public class ReplyAdoptClickListener implements View.OnClickListener {
    public final FeedTalkAdapter adapter;
    public final int position;

    public ReplyAdoptClickListener(FeedTalkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        Map<String, String> map = new HashMap<>();
        // The ids are read before the dialog opens, so a list must still hold an entry at this
        // position.
        int teacherID = FeedTalkAdapter.getReplyList(adapter).get(position).getTeacherID();
        int qid = FeedTalkAdapter.getReplyList(adapter).get(position).getReplyID();
        int errorTestFeedbackID = FeedTalkAdapter.getReplyList(adapter).get(position).getErrorTestFeedbackID();
        // Acts on the adapter's current holder field, not on the row that was clicked.
        FeedTalkAdapter.ViewHolder.getIsAdoptLayout(FeedTalkAdapter.getHolder(adapter)).setVisibility(View.GONE);
        FeedTalkAdapter.ViewHolder.getNoAdoptLayout(FeedTalkAdapter.getHolder(adapter)).setVisibility(View.GONE);
        FeedTalkAdapter.ViewHolder.getIsAcceptLayout(FeedTalkAdapter.getHolder(adapter)).setVisibility(View.GONE);
        FeedTalkAdapter.ViewHolder.getAcceptTime(FeedTalkAdapter.getHolder(adapter)).setVisibility(View.VISIBLE);
        FeedTalkAdapter.ViewHolder.getIsNoAcceptLayout(FeedTalkAdapter.getHolder(adapter)).setVisibility(View.VISIBLE);
        FeedTalkAdapter.ViewHolder.getIsNoAcceptText(FeedTalkAdapter.getHolder(adapter)).setVisibility(View.VISIBLE);
        String AdoptTime = FeedTalkAdapter.getReplyList(adapter).get(position).getAdoptTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stored adopt time is replaced by the current local time in this format, so the value
        // read just above is unused.
        AdoptTime = format.format(new Date());
        FeedTalkAdapter.ViewHolder.getAcceptTime(FeedTalkAdapter.getHolder(adapter)).setText(AdoptTime);
        // The first argument is always 0 here.
        FeedTalkAdapter.showNoteDialog(adapter, 0, FeedTalkAdapter.getThirdFlag(adapter), FeedTalkAdapter.getSecondFlag(adapter), teacherID, qid, errorTestFeedbackID, FeedTalkAdapter.getHolder(adapter));
    }
}
