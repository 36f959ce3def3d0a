/*
 * Holds the check button of one question row. When the button is tapped, it passes the button view
 * and the row's layout position to the click listener, and does nothing if that listener is null.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;

import com.norvetec.baodian.R;

public class QuestionCheckHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;
    public Button checkButton;

    public QuestionCheckHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        checkButton=itemView.findViewById(R.id.item_question_check_btn);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Only the button gets a listener, so taps elsewhere in the row go unreported.
        checkButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The position is the row's place in the last layout pass.
            clickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onViewItem(v, getLayoutPosition());
        }
        return true;
    }
}
