/*
 * Holds the tag image and the add layout of one row. Taps on the add layout and on the row both go
 * to the same click listener with the row's layout position, and long presses on the row go to the
 * long-press callback.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;

import com.norvetec.baodian.R;

public class QuestionAddTalkHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;
    public ImageView tagImage;
    public RelativeLayout addLayout;
    public View itemView;
    public QuestionAddTalkHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        this.itemView=itemView;
        addLayout=this.itemView.findViewById(R.id.add_ly);
        tagImage=this.itemView.findViewById(R.id.img_tag);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // The add layout and the row share this handler, so the listener has to tell them apart by
        // the view it receives. A tap inside the add layout is taken by that view and arrives with
        // addLayout as v.
        addLayout.setOnClickListener(this);
        itemView.setOnClickListener(this);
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
