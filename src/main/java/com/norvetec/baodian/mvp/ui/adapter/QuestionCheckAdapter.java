/*
 * Provides the check button part of the answer page as a vlayout DelegateAdapter section, placed
 * by the StickyLayoutHelper given to it. Each row's button text comes from the one
 * QuestionCheckBean. setCheckBean swaps that bean and refreshes the rows when the new one differs.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionCheckBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionCheckHolder;

/**
 * 申请核查的子部分
 */
public class QuestionCheckAdapter extends DelegateAdapter.Adapter<QuestionCheckHolder> {

    public AnswerPageActivity activity;
    /**
     * Typed as StickyLayoutHelper rather than LayoutHelper, and returned as is by
     * onCreateLayoutHelper.
     */
    public StickyLayoutHelper layoutHelper;
    public int itemCount;
    public RecyclerView.LayoutParams layoutParams;
    public OnItemClickListener2 talkListener;
    public ItemViewCallback itemListener;
    public QuestionCheckBean checkBean;

    public QuestionCheckAdapter(AnswerPageActivity activity, StickyLayoutHelper layoutHelper, int itemCount, QuestionCheckBean bean) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.checkBean = bean;
        this.itemCount = itemCount;
        layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(QuestionCheckHolder holder, int position) {
        holder.checkButton.setText(checkBean.getName());
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setTalkListener(OnItemClickListener2 talkListener) {
        this.talkListener = talkListener;
    }

    @Override
    public QuestionCheckHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_check, parent, false);
        // talkListener and itemListener reach a holder only here, so they must be set before
        // holders are created.
        return new QuestionCheckHolder(view, talkListener, itemListener);
    }


    public void setItemListener(ItemViewCallback itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setCheckBean(QuestionCheckBean bean) {
        // Unlike the other answer-page sections, this setter notifies by itself, so rows are
        // rebound with the new name. The current bean must be non-null, since equals is called on
        // it.
        if (!this.checkBean.equals(bean)) {
            this.checkBean = bean;
            notifyDataSetChanged();
        }
    }
}
