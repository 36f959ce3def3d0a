/*
 * Shows the teacher replies to feedback entries. It uses the same feedmessage_iteam layout as
 * MessageFeedBackAdapter, but hides the feedback section and shows the teacher section. For each
 * row it walks the entry's reply list and writes the reply content, the formatted reply time and
 * an accepted-state label into the teacher views, then sets a teacher name from the entry. Clicks
 * go to a TeacherFeedBackClickListener built from this adapter and the row position.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.mvp.contract.FeedTalkReplyView;
import app.study.adapter.TeacherFeedBackClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;

import java.util.List;

public class MessageFeedBackAdapterTeacher extends RecyclerView.Adapter<MessageFeedBackAdapterTeacher.ViewHolder> {
    public List<FeedTalkListBean.DataBean.RowsBean> feedbackList;
    public Context context;
    public FeedTalkReplyView callback;
    public int type =0;

    /**
     * The list is stored by reference and must not be null, since getItemCount calls size() on it.
     */
    public MessageFeedBackAdapterTeacher(List<FeedTalkListBean.DataBean.RowsBean> testFeedback, Context c, int t) {
        feedbackList =testFeedback;
        context=c;
        type=t;
    }

    public static Context getContext(MessageFeedBackAdapterTeacher teacher) {
        return teacher.context;
    }

    public static List getFeedbackList(MessageFeedBackAdapterTeacher teacher) {
        return teacher.feedbackList;
    }

    @Override
    public int getItemCount() {
        return feedbackList.size();
    }
    public void setCallback(FeedTalkReplyView callback) {
        this.callback = callback;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //注意要将root 设置为null
        View view = LayoutInflater.from(context).inflate(R.layout.feedmessage_iteam, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Visibility is set on every bind because holders are recycled and the shared layout also
        // carries the user feedback section.
        holder.feedBackLayout.setVisibility(View.GONE);
        //老师反馈
        holder.teacherBackLayout.setVisibility(View.VISIBLE);
        // When this list is null, no reply view is written, so the reply text, time and label stay
        // as the recycled holder last had them while the teacher section shows.
        List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList = feedbackList.get(position).getReplyList();
        if (replyList != null) {
            // Every reply writes to the same views, so the last reply decides what shows. With
            // replies [content, isAccept 1] then [null content], the section ends hidden; with the
            // two swapped, it shows that reply's content and the accepted label.
            for(int a=0;a<replyList.size();a++) {
                if (replyList.get(a).getReplyContent() != null) {
                    // Only 0, 1 and -1 are handled; any other value leaves the label text and
                    // colour from this holder's previous bind.
                    switch (replyList.get(a).getIsAccept()) {
                        case 0:
                            holder.isAcceptView.setText("未采纳");
                            holder.isAcceptView.setTextColor(Color.parseColor("#EE7977"));
                            break;
                        case 1:
                            holder.isAcceptView.setTextColor(Color.parseColor("#05D29F"));
                            holder.isAcceptView.setText("已采纳");
                            break;
                        // -1 shows no label at all by setting empty text.
                        case -1:
                            holder.isAcceptView.setTextColor(Color.parseColor("#05D29F"));
                            holder.isAcceptView.setText("");
                            break;
                    }

                    holder.teacherBackLayout.setVisibility(View.VISIBLE);
                    // toString() is safe here only because the enclosing check has already ruled
                    // out null content.
                    holder.teacherMessageView.setText(replyList.get(a).getReplyContent().toString());
                    String time = DateUtils.isoToSlashDate(replyList.get(a).getFeedbackTime());
                    holder.teacherTimeView.setText(time);
                } else {
                    holder.teacherBackLayout.setVisibility(View.GONE);
                }
            }
            // Nothing here is reset when the list is null or the name null or empty, so a recycled
            // holder keeps the old name.
            if( feedbackList.get(position).getTeacherName()!=null && !feedbackList.get(position).getTeacherName().isEmpty()) {
                // Uses only the first character plus "老师".
                holder.teacherNameView.setText(feedbackList.get(position).getTeacherName().substring(0, 1) +"老师");
            }
        }
        holder.feedBackLayout.setVisibility(View.GONE);
        //添加事件
        holder.itemView.setOnClickListener(new TeacherFeedBackClickListener( this,position));
    }
    /**
     * Looks up every feedmessage_iteam view once per holder, so each bind only changes content and
     * visibility; the static getters return these views given a holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //标题
        public TextView titleView;
        public RelativeLayout feedBackLayout;
        public RelativeLayout teacherBackLayout;
        //老师
        public TextView teacherNameView;
        public TextView teacherMessageView;
        public TextView teacherTimeView;
        //我
        public TextView messageTimeView;
        //是否采纳
        public TextView isAcceptView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //标题
            titleView=itemView.findViewById(R.id.myMessageTitle);
            feedBackLayout=itemView.findViewById(R.id.messageFeedBack);
            teacherBackLayout=itemView.findViewById(R.id.messageTeacherBack);
            teacherNameView=itemView.findViewById(R.id.teacherName);
            teacherMessageView=itemView.findViewById(R.id.teacherMessage);
            teacherTimeView=itemView.findViewById(R.id.teacherTime);
            messageTimeView=itemView.findViewById(R.id.messageTime);
            isAcceptView=itemView.findViewById(R.id.isAcceptList);
        }

        public static RelativeLayout getFeedBackLayout(ViewHolder holder) {
            return holder.feedBackLayout;
        }

        public static RelativeLayout getTeacherBackLayout(ViewHolder holder) {
            return holder.teacherBackLayout;
        }

        public static TextView getIsAcceptView(ViewHolder holder) {
            return holder.isAcceptView;
        }

        public static TextView getTeacherMessageView(ViewHolder holder) {
            return holder.teacherMessageView;
        }

        public static TextView getTeacherTimeView(ViewHolder holder) {
            return holder.teacherTimeView;
        }

        public static TextView getTeacherNameView(ViewHolder holder) {
            return holder.teacherNameView;
        }
    }
}
