/*
 * Holds the tag image and title text of one analysis row and forwards taps and long presses on the
 * row, with the row's layout position, to the listeners passed in. With a null listener, that
 * gesture is ignored.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;

import com.norvetec.baodian.R;

public class QuestionAnalysisHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;

    public ImageView tagImage;
    public TextView titleText;
    public QuestionAnalysisHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        tagImage=itemView.findViewById(R.id.questionanswer_lv_tag);
        titleText=itemView.findViewById(R.id.item_question_one_tv_title);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        itemView.setOnClickListener(this);
        // Both gestures are registered on the whole row, so taps on child views that are not
        // clickable fall through to this holder.
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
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
