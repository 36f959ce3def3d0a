/*
 * Holds the header row of a question discussion: a title text and two tag images, looked up by id
 * in the constructor. The whole row forwards clicks and long clicks, with its layout position, to
 * the optional callbacks passed in.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;

public class QuestionTalkTitleHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public View itemView;
    public TextView titleText;
    public ImageView tagImage;
    public ImageView levelTagImage;
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;

    public QuestionTalkTitleHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        // Stored in a field of the same name that hides the inherited itemView; both refer to the
        // row passed to super.
        this.itemView = itemView;

        titleText = this.itemView.findViewById(R.id.item_talk_title);
        tagImage = this.itemView.findViewById(R.id.img_tag);
        levelTagImage = this.itemView.findViewById(R.id.questionanswer_lv_tag);

        this.clickListener = clickListener;
        this.longClickListener = longClickListener;

        // Registering after the callbacks are stored means the handlers never see unassigned
        // fields.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) clickListener.onItemClick(v, getLayoutPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) longClickListener.onViewItem(v, getLayoutPosition());
        // Returning true consumes the long press, so onClick is not also triggered.
        return true;
    }
}
