/*
 * Marks a reply as adopted when clicked. It switches the captured row's layouts to the accepted
 * state, stamps the current local time, and sends the adoption through AdoptAnswerPresenter. The
 * reply data and the two flags are read from FeedTalkAdapter's static accessors at click time,
 * while the holder is fixed at construction.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.entity.FeedTalkListBean;

import app.ui.presenter.AdoptAnswerPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReplySubmitClickListener implements View.OnClickListener{
    public final FeedTalkAdapter adapter;
    public final int position;
    private final FeedTalkAdapter.ViewHolder holder;

    public ReplySubmitClickListener(FeedTalkAdapter feedTalkAdapter, int position) {
        this.adapter = feedTalkAdapter;
        this.position = position;
        // The holder is read once, here, from the adapter's current holder. The listener must
        // therefore be created while that holder belongs to this row; later changes to the
        // adapter's holder do not reach this listener.
        this.holder = FeedTalkAdapter.getHolder(adapter);

    }

    @Override
    public void onClick(View v) {
        // These changes go to the holder of the row this listener was bound to.
        holder.getIsAdoptLayout().setVisibility(View.GONE);
        holder.getNoAdoptLayout().setVisibility(View.GONE);
        holder.getIsAcceptLayout().setVisibility(View.VISIBLE);
        holder.getAcceptTime().setVisibility(View.VISIBLE);
        holder.getIsNoAcceptLayout().setVisibility(View.GONE);
// 获取当前时间
        Date date = new Date();
// 创建一个时间格式化器
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
// 使用格式化器格式化日期
        String formattedDate = sdf.format(date);
        // The pattern uses a 24-hour clock with seconds, so the text ends in a time such as
        // 14:05:09.
        holder.getAcceptTime().setText(formattedDate);
        AdoptAnswerPresenter adoptAnswerPresenter = new AdoptAnswerPresenter(FeedTalkAdapter.getActivity(adapter));
        int teacherID = ((FeedTalkListBean.DataBean.RowsBean.ReplyListBean) FeedTalkAdapter.getReplyList(adapter).get(position)).getTeacherID();
        int replyID = ((FeedTalkListBean.DataBean.RowsBean.ReplyListBean) FeedTalkAdapter.getReplyList(adapter).get(position)).getReplyID();
        // All three ids come from the reply at this listener's position; replyid holds
        // getErrorTestFeedbackID.
        int replyid=((FeedTalkListBean.DataBean.RowsBean.ReplyListBean) FeedTalkAdapter.getReplyList(adapter).get(position)).getErrorTestFeedbackID();
        // The first two arguments are fixed at 1 and an empty string; the third and second flags
        // come from the adapter in that order.
        adoptAnswerPresenter.submitAdoptAnswer(1, "", FeedTalkAdapter.getThirdFlag(adapter), FeedTalkAdapter.getSecondFlag(adapter), teacherID, replyID, replyid);
    }
}
