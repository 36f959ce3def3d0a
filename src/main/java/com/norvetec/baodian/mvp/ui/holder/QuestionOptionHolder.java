/*
 * Holds one answer-option row of a question list. The constructor looks up the number tag and the
 * content view once and registers this holder on the whole row for clicks and long clicks. Each
 * event is forwarded with the row's layout position to whichever callback was supplied, and a null
 * callback just drops the event.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.TextViewFixTouchConsume;

public class QuestionOptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


    /**
     *题干内容
     */
    public TextViewFixTouchConsume contentText;

    public TextView numTag;
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;

    public QuestionOptionHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        numTag = itemView.findViewById(R.id.item_question_numtag);
        contentText = itemView.findViewById(R.id.item_question_two_tv_content);

        this.clickListener = clickListener;
        this.longClickListener = longClickListener;

        // Listening on itemView rather than on a child view means a tap anywhere in the row
        // reaches onClick.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getLayoutPosition reports the row's position from the last layout pass, which matches
        // what the user saw when tapping.
        if (clickListener != null) clickListener.onItemClick(v, getLayoutPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) longClickListener.onViewItem(v, getLayoutPosition());
        // Returning true consumes the long press, so releasing the finger afterwards does not also
        // fire onClick.
        return true;
    }
}
