/*
 * Shows the discussion comments of a question in a vlayout linear block, one row per
 * QuestionDiscussInfoBean. Bind fills author, time, avatar and content, colors reply nicknames,
 * hides content flagged as not shown, and wires like and reply taps to listener objects holding
 * this adapter and the row position. toggleZan, removeItem and addItems mutate the list in place,
 * and setItems replaces it. Each of them rebinds every row, which keeps the captured positions
 * current. A bean's line visibility marks where a group begins and decides whether the row above
 * draws its bottom line.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.QuestionTalkItemClickListener;
import app.study.adapter.QuestionTalkReplyClickListener;
import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionTalkListHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 标题讨论列表
 * </pre>
 */

public class QuestionTalkListAdapter extends DelegateAdapter.Adapter<QuestionTalkListHolder> {

    public RecyclerView.LayoutParams layoutParams;

    public LayoutHelper layoutHelper;

    public OnItemClickListener2 itemClickListener;

    public ItemViewCallback callback;

    /**
     * Kept by reference. getItemCount and bind assume it is non-null, while the mutators check for
     * null.
     */
    public List<QuestionDiscussInfoBean> items;

    public AnswerPageActivity activity;

    /**
     * Applied to every row's view on bind. setVisibility does not notify.
     */
    public int visibility;

    public QuestionTalkListAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper,List<QuestionDiscussInfoBean> items){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.items=items;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    public static OnItemClickListener2 getItemClickListener(QuestionTalkListAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Null is ignored and the current list stays. Otherwise the given list replaces it by
     * reference.
     */
    public void setItems(List<QuestionDiscussInfoBean> items) {
        if(items!=null){
            this.items=items;
            notifyDataSetChanged();
        }
    }

    /**
     * Flips the like state of one item and adjusts its count, never below zero. A liked item with
     * 3 becomes unliked with 2, an unliked one with 3 becomes liked with 4, and a liked one with 0
     * becomes unliked with 0. The position must be a valid index.
     */
    public void toggleZan(int position){
        if(items!=null){
            QuestionDiscussInfoBean bean = items.get(position);
            if (bean.isZan()) {
                items.get(position).setZan(false);
                if (bean.getZanCount() > 0) {
                    items.get(position).setZanCount(bean.getZanCount() - 1);
                }
            } else {
                items.get(position).setZan(true);
                items.get(position).setZanCount(bean.getZanCount() + 1);
            }
            notifyDataSetChanged();
        }
    }


    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public List<QuestionDiscussInfoBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionTalkListHolder holder, int position) {
        // Each row's visibility follows the adapter-wide value, so the whole list is shown or
        // hidden together.
        holder.itemView.setVisibility(visibility);
        QuestionDiscussInfoBean bean = items.get(position);
        holder.lineLayout.setVisibility(bean.getLineVisibility());
        holder.typeText.setText(bean.getTypeName());
        holder.nameText.setText(bean.getNickName());
        holder.timeText.setText(bean.getCreateTime());
        loadHead(bean.getUserHeadID(),holder.headImage,bean.getUserID());
        // Content not to be shown is replaced by a fixed notice in the reply line. The like area
        // is hidden, so it cannot be tapped.
        if (!bean.isShowContent()) {
            holder.contentText.setVisibility(View.GONE);
            holder.likeLayout.setVisibility(View.GONE);
            holder.replyNameText.setVisibility(View.VISIBLE);
            holder.replyNameText.setText("此条评论包含敏感信息");
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.likeLayout.setVisibility(View.VISIBLE);
            if (bean.getHfLayoutVisibility() == View.VISIBLE) {
                // The reply text starts with a two-character prefix, so the nickname spans indices
                // 2 to 2 plus its length. For the nickname Ann, the blue span covers 2 to 5.
                String S = "回复" + bean.getHfNickName() + ":" + bean.getContent();
                SpannableString spannableString = new SpannableString(S);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#5BB8FF"));
                // An empty nickname would give a zero-length span, so the plain-text branch is
                // used instead. getHfNickName must not return null here.
                if(bean.getHfNickName().length()>0){
                    spannableString.setSpan(colorSpan, 2, 2+bean.getHfNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.contentText.setText(spannableString);

                    SpannableStringBuilder builder = new SpannableStringBuilder(bean.getHfNickName()+":"+bean.getHfContent());
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#5BB8FF"));

                    // In the quoted reply the nickname comes first, so its blue span starts at 0.
                    builder.setSpan(blueSpan,0,bean.getHfNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.replyNameText.setText(builder);
                }else{
                    holder.contentText.setText("回复" + bean.getHfNickName() + ":" + bean.getContent());
                    holder.replyNameText.setText(bean.getHfNickName() + ":" + bean.getHfContent());
                }
            } else {
                holder.contentText.setText(bean.getContent());
            }

            // A count of zero shows no number rather than 0.
            if (bean.getZanCount() > 0) {
                holder.communityText.setText(String.valueOf(bean.getZanCount()));
            } else {
                holder.communityText.setText("");
            }
            if (bean.isZan()) {
                holder.dotImage.setImageResource(R.drawable.zan2);
                holder.communityText.setTextColor(activity.getResources().getColor(R.color.questionError));
            } else {
                holder.dotImage.setImageResource(R.drawable.zan1);
                holder.communityText.setTextColor(activity.getResources().getColor(R.color.textColor9));
            }
            // Follows the bean's reply flag, after the text was filled above.
            holder.replyNameText.setVisibility(bean.getHfLayoutVisibility());

            // New listeners are built on each bind so they carry the current position.
            holder.likeLayout.setOnClickListener(new QuestionTalkItemClickListener(this,position));
            holder.talkLayout.setOnClickListener(new QuestionTalkReplyClickListener(this,position));

         }
        // Reset to visible first because holders are recycled, then hidden when the next item
        // starts a group. If item 3 has a visible line, row 2 draws no bottom line, and the last
        // row always keeps it.
        holder.bottomLine.setVisibility(View.VISIBLE);
        if((position+1)<items.size()&&items.get(position+1).getLineVisibility()==View.VISIBLE){
            holder.bottomLine.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public QuestionTalkListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_talk_list,parent,false);
         QuestionTalkListHolder  questionItemHolder=new QuestionTalkListHolder(v,itemClickListener,callback);

        return questionItemHolder;
    }

    /**
     * When the removed item carried the visible line and has a successor, the successor takes the
     * line over so it is not lost. An index at or beyond the size removes nothing but still
     * rebinds.
     */
    public void removeItem(int position){
        if(items!=null){
            if(items.size()>position){
                if(items.get(position).getLineVisibility()==View.VISIBLE&&(position+1)<items.size()){
                    items.get(position + 1).setLineVisibility(View.VISIBLE);
                }
                items.remove(position);
            }
            notifyDataSetChanged();
        }
    }

    public int getVisibility() {
        return visibility;
    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

    public void setCallback(ItemViewCallback callback) {
        this.callback=callback;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Appends to the held list, which is the same object given to the constructor or setItems,
     * creating a new one if none is held. Null or empty input is ignored and causes no rebind.
     */
    public void addItems(List<QuestionDiscussInfoBean> data) {
        if(data!=null&&data.size()>0){
            if(items==null){
                items=new ArrayList<>();
            }
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null instead of throwing when the list is null or the position is past its end.
     */
    public QuestionDiscussInfoBean getItem(int position){
        if(items!=null&&items.size()>position){
            return items.get(position);
        }
        return null;
    }



    /**
     * A head value of -1 loads the user's uploaded avatar by user id through Glide with a circle
     * crop. Values 1 to 9 pick a built-in image, and any other value falls back to the first
     * built-in image.
     */
    private void loadHead(int head,ImageView headImage,int userId) {
        if (head == -1) { //使用上传的头像
            Glide.with(activity)
                    .load("https://cdn.example/head/"+userId+".jpg")
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(headImage);
        } else {
            switch (head) {
                case 1:
                    headImage.setImageResource(R.mipmap.personal_head_yi);
                    break;
                case 2:
                    headImage.setImageResource(R.mipmap.personal_head_er);
                    break;
                case 3:
                    headImage.setImageResource(R.mipmap.personal_head_san);
                    break;
                case 4:
                    headImage.setImageResource(R.mipmap.personal_head_si);
                    break;
                case 5:
                    headImage.setImageResource(R.mipmap.personal_head_wu);
                    break;
                case 6:
                    headImage.setImageResource(R.mipmap.personal_head_liu);
                    break;
                case 7:
                    headImage.setImageResource(R.mipmap.personal_head_qi);
                    break;
                case 8:
                    headImage.setImageResource(R.mipmap.personal_head_ba);
                    break;
                case 9:
                    headImage.setImageResource(R.mipmap.personal_head_jiu);
                    break;
                default:
                    headImage.setImageResource(R.mipmap.personal_head_yi);
                    break;
            }
        }
    }
}
