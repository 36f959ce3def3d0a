/*
 * Supplies the comment-posting block of the answer page as one vlayout DelegateAdapter section. It
 * returns the FixLayoutHelper it was given for placement and shows itemCount copies of
 * item_question_talk_add. Each bind applies the stored visibility and picks the background from
 * the QuestionBankBean singleton's tag. setItemVisibility only stores a value; it reaches the
 * screen when refresh rebinds the rows.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionAddTalkHolder;

/**
 * 发表评论子功能
 */
public class QuestionAddTalkAdapter extends DelegateAdapter.Adapter<QuestionAddTalkHolder> {

    public AnswerPageActivity activity;
    public LayoutHelper layoutHelper;
    public int itemCount;
    public RecyclerView.LayoutParams layoutParams;
    public OnItemClickListener2 talkListener;
    /**
     * Starts VISIBLE; each bind copies it onto the row's root view.
     */
    public int itemVisibility = View.VISIBLE;
    public ItemViewCallback itemListener;

    public QuestionAddTalkAdapter(AnswerPageActivity activity, FixLayoutHelper layoutHelper, int itemCount) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionAddTalkHolder holder, int position) {
        holder.itemView.setVisibility(itemVisibility);
        // Tag 1 selects single_sel_textview_style and any other tag the sm_ variant. The tag is
        // read from the singleton on every bind, so rebound rows follow changes made elsewhere.
        if (QuestionBankBean.getInstance().getTag() == 1)
            holder.addLayout.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
        else
            holder.addLayout.setBackground(activity.getResources().getDrawable(R.drawable.sm_single_sel_textview_style));
    }

    public int getItemVisibility() {
        return itemVisibility;
    }

    public void refresh() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public QuestionAddTalkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_talk_add, parent, false);
        // The listeners reach a holder only when it is created, so setTalkListener and
        // setItemListener must run before the first holders are made; earlier holders keep what
        // they received.
        return new QuestionAddTalkHolder(view, talkListener, itemListener);
    }

    public void setTalkListener(OnItemClickListener2 talkListener) {
        this.talkListener = talkListener;
    }

    public void setItemListener(ItemViewCallback itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setItemVisibility(int visibility) {
        itemVisibility = visibility;
    }
}
