/*
 * Holds the name, content, picture and background views of one list row. It forwards taps and long
 * presses on the whole row, with the row's layout position, to the two listeners given at
 * construction. If a listener is null, that gesture is ignored.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;

import com.norvetec.baodian.R;

public class ContactServiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;
    public TextView nameText;
    public TextView contentText;
    public ImageView pictureImage;
    public LinearLayout backgroundLayout;

    public ContactServiceHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        nameText=itemView.findViewById(R.id.fla_tv_name);
        contentText=itemView.findViewById(R.id.fla_tv_content);
        pictureImage=itemView.findViewById(R.id.fla_iv_tupian);
        backgroundLayout=itemView.findViewById(R.id.fla_ll_beijing);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // With this holder registered on itemView, a tap anywhere in the row reaches onClick
        // unless a clickable child takes it first.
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
        // Returning true consumes the long press even when no listener is set, so no click fires
        // when the finger lifts.
        return true;
    }
}
