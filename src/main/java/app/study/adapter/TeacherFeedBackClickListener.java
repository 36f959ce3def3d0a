/*
 * Opens FeedBackListActivity when a teacher feedback row is clicked, putting that row's getPrePo
 * value in the "Position" extra. The context and the feedback list come from static accessors on
 * MessageFeedBackAdapterTeacher. The row index is fixed when the listener is built.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.FeedBackListActivity;
import com.norvetec.baodian.mvp.ui.adapter.MessageFeedBackAdapterTeacher;

/**
 * 专门处理消息-教师反馈列表点击事件的Listener
 */

public class TeacherFeedBackClickListener implements View.OnClickListener{
    public final MessageFeedBackAdapterTeacher adapter;
    public final int position;

    public TeacherFeedBackClickListener(MessageFeedBackAdapterTeacher feedBackAdapterTeacher, int position) {
        this.adapter = feedBackAdapterTeacher;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MessageFeedBackAdapterTeacher.getContext(adapter), FeedBackListActivity.class);
        // The entry is cast to RowsBean, so that type must be stored at this index.
        intent.putExtra("Position", ((FeedTalkListBean.DataBean.RowsBean) MessageFeedBackAdapterTeacher.getFeedbackList(adapter).get(position)).getPrePo());
        MessageFeedBackAdapterTeacher.getContext(adapter).startActivity(intent);
    }
}
