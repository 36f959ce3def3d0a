/*
 * Shows a user's feedback entries as feedmessage_iteam rows. For each row, the entry's test-info
 * map becomes the single element of a "StyleItems" list and is handed to
 * AnswerDataBuilder.buildAnswerSheet. The first QuestionPagerBean of the returned "answerData"
 * list supplies a title, rendered as HTML with images, which is shown next to the entry's feedback
 * time. The teacher section of the shared layout ends hidden on every bind. Clicks go to a
 * FeedBackClickListener built from this adapter and the row position, and the static getters
 * return fields given the adapter or holder.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.mvp.contract.FeedTalkReplyView;
import app.study.adapter.FeedBackClickListener;
import app.util2.HtmlImageGetter;
import app.answer.AnswerDataBuilder;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFeedBackAdapter extends RecyclerView.Adapter<MessageFeedBackAdapter.ViewHolder> {
    public List<FeedTalkListBean.DataBean.RowsBean> feedbackList;
    public Context context;
    public FeedTalkReplyView callback;
    public int type =0;

    /**
     * Keeps the list reference as given; getItemCount calls size() on it, so it must not be null.
     */
    public MessageFeedBackAdapter(List<FeedTalkListBean.DataBean.RowsBean> feedbacks, Context c, int t){
        feedbackList =feedbacks;
        context=c;
        type=t;
    }

    public static Context getContext(MessageFeedBackAdapter adapter) {
        return adapter.context;
    }

    public static List getFeedbackList(MessageFeedBackAdapter adapter) {
        return adapter.feedbackList;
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
        // Both sections are reset first because holders are recycled; without this, a row could
        // keep the visibility set for a different entry.
        holder.feedBackLayout.setVisibility(View.VISIBLE);
        holder.teacherBackLayout.setVisibility(View.GONE);
        Log.e("ALDAGLSGFLSFS", feedbackList.size()+"");
        // The single test-info map is wrapped as a one-element "StyleItems" list inside a new map,
        // which is the shape passed to buildAnswerSheet below.
        Map<String, Object> testmaps = feedbackList.get(position).getTestInfo();
        List<Map<String, Object>> t =new ArrayList<>();
        t.add(testmaps);
        HashMap<String, Object> maps=new HashMap<>();
        maps.put("StyleItems",t);
        Map resultMap= null;
        QuestionPagerBean Bean=null;
        // Any exception inside is only printed, for example an empty answerData list failing on
        // get(0). The row then keeps the visible feedback section set above, along with the title
        // and time from the holder's previous bind.
        try {
            resultMap = AnswerDataBuilder.buildAnswerSheet(1, 0, maps, context);
            List answerData = (List) resultMap.get("answerData");
            if(answerData!=null){
                Bean= (QuestionPagerBean) answerData.get(0);
            }
            // A null answerData leaves Bean null, which hides the feedback section for this row.
            if(Bean!=null) {
                holder.feedBackLayout.setVisibility(View.VISIBLE);
                String time = DateUtils.isoToSlashDate(feedbackList.get(position).getFeedbackTime());
                holder.messageTimeView.setText(time);
                String titlestr=Bean.getTitleBean().getTitle();
                //新建一个ImageGetter
                HtmlImageGetter imageGetter = new HtmlImageGetter(holder.titleView, (Activity) context);
                // HtmlImageGetter is given the context cast to an Activity, so titles show only
                // when the adapter was built with an Activity; any other context throws here, and
                // the catch below swallows it.
                holder.titleView.setText(Html.fromHtml(titlestr, imageGetter, null));
            }else{
                holder.feedBackLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //老师反馈
        holder.teacherBackLayout.setVisibility(View.GONE);
        //添加事件
        holder.itemView.setOnClickListener(new FeedBackClickListener(this ,position));
    }
    /**
     * Looks up the feedmessage_iteam views once per holder, so each bind only changes their
     * contents and visibility.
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
            titleView=(TextView)itemView.findViewById(R.id.myMessageTitle);
            feedBackLayout=(RelativeLayout)itemView.findViewById(R.id.messageFeedBack);
            teacherBackLayout=(RelativeLayout)itemView.findViewById(R.id.messageTeacherBack);
            teacherNameView=(TextView)itemView.findViewById(R.id.teacherName);
            teacherMessageView=(TextView)itemView.findViewById(R.id.teacherMessage);
            teacherTimeView=(TextView)itemView.findViewById(R.id.teacherTime);
            messageTimeView=(TextView)itemView.findViewById(R.id.messageTime);
            isAcceptView=(TextView)itemView.findViewById(R.id.isAcceptList);
        }

        public static RelativeLayout getFeedBackLayout(ViewHolder holder) {
            return holder.feedBackLayout;
        }

        public static RelativeLayout getTeacherBackLayout(ViewHolder holder) {
            return holder.teacherBackLayout;
        }

        public static TextView getMessageTimeView(ViewHolder holder) {
            return holder.messageTimeView;
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }
    }
}
