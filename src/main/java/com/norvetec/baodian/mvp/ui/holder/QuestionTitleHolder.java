/*
 * Holds a single-text header row of a question list, such as the question-type and difficulty
 * label. The whole row is made clickable and long-clickable, and each event goes to the matching
 * optional callback along with the row's layout position.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;

public class QuestionTitleHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
    /**
     * 题型标签 题型标签 题型：单选 难度：难
     */

    public TextView titleText;

    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;
    public QuestionTitleHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        titleText = itemView.findViewById(R.id.item_question_one_tv_title);

        this.clickListener=clickListener;
        this.longClickListener = longClickListener;
        // The listeners go on itemView, so the entire row, not only titleText, is the touch
        // target.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);


    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) clickListener.onItemClick(v, getLayoutPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        // The long press is consumed whether or not longClickListener is null, so a long press
        // never turns into a click.
        if (longClickListener!= null) longClickListener.onViewItem(v, getLayoutPosition());
        return true;
    }
}
