/*
 * A single-method view receiving the reply list nested inside a FeedTalkListBean row.
 */
package app.mvp.contract;

import com.norvetec.baodian.entity.FeedTalkListBean;

import java.util.List;

/**
 * 聊天消息的View
 */
public interface FeedTalkReplyView{
    void showReplies(List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList);
}
