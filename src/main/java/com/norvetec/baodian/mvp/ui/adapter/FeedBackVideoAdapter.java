/*
 * Binds each video feedback record into a row that shows the video URL, a source path, a replied
 * or not-replied icon, and either the list of replies or the user's own feedback text.
 * onBindViewHolder sets every row's visibility state again on each bind, because holders are
 * recycled between records. It then attaches new listener objects that receive this adapter, the
 * holder and, for expand and submit, the position. The row list is held by reference and read
 * directly by getItemCount and every bind.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.FeedbackCancelClickListener;
import app.study.adapter.FeedbackInputWatcher;
import app.study.adapter.FeedbackListAdapter;
import app.study.adapter.FeedbackSubmitClickListener;
import app.study.adapter.VideoExpandClickListener;
import app.study.adapter.VideoPanelClickListener;
import app.util2.PageRouter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.utils.MyListView;

import java.util.List;

public class FeedBackVideoAdapter extends RecyclerView.Adapter<FeedBackVideoAdapter.ViewHolder> {

    /**
     * Backing list held by reference, not copied; getItemCount and each bind index into it by
     * adapter position.
     */
    public List<VideoMessageBean.DataBean.RowsBean> rows;
    public Activity activity;
    /**
     * Reply callback kept for the row's follow-up submission; the adapter itself never calls it,
     * but it can be read through getListener.
     */
    public ReplyListener listener;

    public FeedBackVideoAdapter(List<VideoMessageBean.DataBean.RowsBean> rows, Activity activity, ReplyListener listener) {
        this.rows = rows;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Static accessors over the public fields that take the adapter explicitly; getRows returns
     * the list as a raw List.
     */
    public static Activity getActivity(FeedBackVideoAdapter adapter) {
        return adapter.activity;
    }

    public static List getRows(FeedBackVideoAdapter adapter) {
        return adapter.rows;
    }

    public static ReplyListener getListener(FeedBackVideoAdapter adapter) {
        return adapter.listener;
    }


    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Reset first because a recycled holder may still show the follow-up button from a row
        // that had replies; each branch below sets it again.
        holder.otherFeedbackView.setVisibility(View.GONE);
        // A new VideoExpandClickListener replaces the previous one on each bind, so it always
        // carries this holder's current position.
        holder.groupItemLayout.setOnClickListener(new VideoExpandClickListener(this, holder, position));
        holder.titleView.setText(rows.get(position).getVideoUrl());
        int type = rows.get(position).getFeedbackType();
        String name = PageRouter.getInstance(activity).typeNameOf(type);
        // The source line joins the feedback type's display name, which PageRouter resolves from
        // the integer type, with the book name, chapter name and video URL, separated by slashes.
        holder.contentView.setText("视频来源: " + name + "/" + rows.get(position).getBookName() + "/" + rows.get(position).getChapterName() + "/" + rows.get(position).getVideoUrl());
        // Only an isDone of 0 shows the not-replied icon; any other value, not just 1, shows the
        // replied icon.
        if(rows.get(position).getIsDone() == 0){
            holder.talkIcon.setImageResource(R.mipmap.nohuifu);
        }else{
            holder.talkIcon.setImageResource(R.mipmap.ishuifu);
        }

        // A null reply list and an empty one both take the no-reply branch.
        if(rows.get(position).getReplyList()!=null && rows.get(position).getReplyList().size()>0){
            holder.otherFeedbackView.setVisibility(View.VISIBLE);
            holder.talkList.setVisibility(View.VISIBLE);
            holder.againFeedbackLayout.setVisibility(View.GONE);
            holder.noReplyView.setVisibility(View.GONE);
            //有回复的列表
            List<VideoMessageBean.DataBean.RowsBean.ReplyListBean> replyList= rows.get(position).getReplyList();
            // A new FeedbackListAdapter is built on every bind, so the nested list shows this
            // row's replies and not those of a recycled row.
            FeedbackListAdapter adapter = new FeedbackListAdapter(replyList,activity);
            holder.talkList.setAdapter(adapter);
        }else{
            holder.otherFeedbackView.setVisibility(View.GONE);
            holder.talkList.setVisibility(View.GONE);
            // The follow-up input layout is hidden in both branches, so no row keeps an input box
            // left open by a recycled holder.
            holder.againFeedbackLayout.setVisibility(View.GONE);
            holder.noReplyView.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder("我的反馈:  "+rows.get(position).getFeedbackContent());
            // The span 0 to 5 covers exactly the five label characters 我的反馈: and leaves the two
            // spaces and the content in the default color; changing the label without changing the
            // end index would color the wrong characters.
            builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.textColor3)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.noReplyView.setText(builder);
        }


        //点击追问
        holder.otherFeedbackView.setOnClickListener(new VideoPanelClickListener(this, holder));

        //点击追问确认
        holder.againCommitView.setOnClickListener(new FeedbackSubmitClickListener(this,position, holder));

        //点击取消
        holder.againCancelView.setOnClickListener(new FeedbackCancelClickListener(this, holder));

        //输入内容变化
        holder.againFeedbackText.addTextChangedListener(new FeedbackInputWatcher(this, holder));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // LinearLayout.inflate is the static View.inflate. With a null root, the item layout's own
        // layout_ attributes are dropped and RecyclerView supplies default layout params.
        View view = LinearLayout.inflate(activity,R.layout.video_feedback_groupiteam,null);
        return new ViewHolder(view);
    }
    /**
     * The host implements this to send a follow-up question; the adapter only stores it.
     */
    public interface ReplyListener {
        /**
         * Called with the row's ErrorTestFeedbackID and the follow-up text the user entered.
         */
        void onReply(int errorTestFeedbackID, String feedbackContent);
    }

    /**
     * Looks up every row widget once, when the holder is created, so that onBindViewHolder can set
     * them without calling findViewById on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView, contentView, otherFeedbackView, noReplyView, againCommitView, againCancelView;
        public ImageView talkIcon;
        public MyListView talkList;
        public EditText againFeedbackText;
        public RelativeLayout againFeedbackLayout,childItemLayout,groupItemLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.group_title_video);
            contentView = (TextView) itemView.findViewById(R.id.content_video);
            talkIcon = (ImageView) itemView.findViewById(R.id.is_talk_video);
            talkList = (MyListView) itemView.findViewById(R.id.zj_talk_video_list);
            otherFeedbackView = (TextView) itemView.findViewById(R.id.other_feedback_video);
            noReplyView = (TextView) itemView.findViewById(R.id.mytalk_video_noreliy);
            againFeedbackLayout = (RelativeLayout) itemView.findViewById(R.id.aginFeedback);
            againFeedbackText = (EditText) itemView.findViewById(R.id.again_feedback_text);
            againCommitView = (TextView) itemView.findViewById(R.id.again_feedback_commit);
            againCancelView = (TextView) itemView.findViewById(R.id.again_feedback_cancel);
            childItemLayout = (RelativeLayout) itemView.findViewById(R.id.child_iteam_video);
            groupItemLayout = (RelativeLayout) itemView.findViewById(R.id.group_iteam_video);

        }
    }

}
