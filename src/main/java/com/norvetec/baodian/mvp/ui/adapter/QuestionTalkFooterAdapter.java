/*
 * Draws a centered grey line of text on a transparent background below the discussion, reusing the
 * row layout and holder type of the discussion title. Its row count and title come from the
 * constructor, and setTitle rebinds immediately. The visibility field is applied to each row's
 * view on bind. Click listener and callback reach a holder only if set before that holder is
 * created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionTalkTitleHolder;

/**
 * <pre>
 *     desc   : 题目讨论底部
 * </pre>
 */

public class QuestionTalkFooterAdapter extends DelegateAdapter.Adapter<QuestionTalkTitleHolder> {

    public int count;

    public RecyclerView.LayoutParams layoutParams;

    public LayoutHelper layoutHelper;

    public OnItemClickListener2 itemClickListener;

    public ItemViewCallback callback;

    public String title;

    public AnswerPageActivity activity;

    /**
     * Passed straight to View.setVisibility on bind. The default 0 equals View.VISIBLE.
     */
    public int visibility;

    public QuestionTalkFooterAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int count, String title){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.title=title;
        this.count=count;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionTalkTitleHolder holder, int position) {
        holder.titleText.setText(title);
        // Styling is set on every bind rather than taken from the layout, and both tag images are
        // hidden, so the row reads as plain centered text.
        holder.titleText.setTextColor(activity.getResources().getColor(R.color.ysf_grey_b3b3b3));
        holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        holder.titleText.setGravity(Gravity.CENTER);
        // Shows or hides the whole row without changing the count, so the row stays in the adapter
        // either way. GONE collapses its space, while INVISIBLE keeps it.
        holder.itemView.setVisibility(visibility);
        holder.tagImage.setVisibility(View.GONE);
        holder.levelTagImage.setVisibility(View.GONE);
    }

    public int getVisibility() {
        return visibility;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @NonNull
    @Override
    public QuestionTalkTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_talk_title,parent,false);
         QuestionTalkTitleHolder  questionItemHolder=new QuestionTalkTitleHolder(v,itemClickListener,callback);

        return questionItemHolder;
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


    public void setTitle(String title) {
        this.title=title;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the new visibility reaches the row only on its next bind, for example
     * after setTitle.
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
