/*
 * Shows each reply record as one row holding the user's feedback and the expert's reply, each
 * prefixed by a label drawn in textColor3. Rows are reused through a FeedbackViewHolder stored as
 * the view tag, and getItem and getItemId return fixed values.
 */
package app.study.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoMessageBean;

import java.util.List;

/**
 * @describe 视频反馈Adapter
 */

public class FeedbackListAdapter extends BaseAdapter {

    public List<VideoMessageBean.DataBean.RowsBean.ReplyListBean> replyListBeans;
    public Context context;

    public FeedbackListAdapter(List<VideoMessageBean.DataBean.RowsBean.ReplyListBean> replyListBeans, Context context) {
        this.replyListBeans = replyListBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null when the adapter is attached; an empty list yields no rows.
        return replyListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedbackViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against parent without attaching gives the row the parent's layout params;
            // the holder is stored as the tag for reuse.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_feedback_child, parent, false);
            viewHolder = new FeedbackViewHolder();
            viewHolder.myFeedbackView = (TextView) convertView.findViewById(R.id.mytalk_video);
            viewHolder.expertReplyView = (TextView) convertView.findViewById(R.id.zj_talk_video);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FeedbackViewHolder) convertView.getTag();
        }
        if (replyListBeans != null) {
            if (replyListBeans.size() > 0) {
                // 我的反馈 plus the colon is five characters, so the span from 0 to 5 colors only the
                // label and leaves the two spaces and the content uncolored. A null content
                // appears as the text null.
                SpannableStringBuilder mContent = new SpannableStringBuilder("我的反馈:  " + replyListBeans.get(position).getFeedbackContent());
                mContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColor3)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.myFeedbackView.setText(mContent);
                // 专家回复: is also five characters, so the same 0 to 5 span covers just this label.
                SpannableStringBuilder expertContent = new SpannableStringBuilder("专家回复:  " + replyListBeans.get(position).getReplyContent());
                expertContent.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColor3)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.expertReplyView.setText(expertContent);
            }
        }
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class FeedbackViewHolder {
        public TextView myFeedbackView;
        public TextView expertReplyView;
    }

}
