/*
 * Opens the reply's feedback image on click, but only when the image value at the captured
 * position is non-null and its string form is non-empty; otherwise the click does nothing.
 */
package app.study.adapter;

import android.text.TextUtils;
import android.view.View;

import com.norvetec.baodian.entity.FeedTalkListBean;

public class ReplyImageClickListener implements View.OnClickListener {
    public final FeedTalkAdapter adapter;
    public final int position;

    public ReplyImageClickListener(FeedTalkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        // The list is read afresh on each click, so the captured position must still be in range
        // then.
        if (FeedTalkAdapter.getReplyList(adapter).get(position).getFeedbackImg() != null) {
            if (!TextUtils.isEmpty(FeedTalkAdapter.getReplyList(adapter).get(position).getFeedbackImg().toString()))
                FeedTalkAdapter.showImage(adapter, FeedTalkAdapter.getReplyList(adapter).get(position).getFeedbackImg().toString());
        }
    }
}
