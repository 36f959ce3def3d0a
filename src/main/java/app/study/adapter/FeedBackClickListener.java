/*
 * Opens FeedBackListActivity when a feedback row is clicked, passing that row's getPrePo value as
 * the "Position" extra. The context and the feedback list are reached through static accessors on
 * MessageFeedBackAdapter. The row index is fixed when the listener is created.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.FeedBackListActivity;
import com.norvetec.baodian.mvp.ui.adapter.MessageFeedBackAdapter;

/**
 * 专门处理消息反馈列表点击事件的Listener
 */

public class FeedBackClickListener implements View.OnClickListener{
    public final MessageFeedBackAdapter adapter;
    public final int position;

    public FeedBackClickListener(MessageFeedBackAdapter messageFeedBackAdapter, int position) {
        this.adapter = messageFeedBackAdapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MessageFeedBackAdapter.getContext(adapter), FeedBackListActivity.class);
        // The entry is cast to RowsBean, so the list must hold that type at this index.
        intent.putExtra("Position", ((FeedTalkListBean.DataBean.RowsBean) MessageFeedBackAdapter.getFeedbackList(adapter).get(position)).getPrePo());
        MessageFeedBackAdapter.getContext(adapter).startActivity(intent);
    }
}
