/*
 * Holds a grid cell's number text and listens for taps on the whole cell, passing on the cell's
 * current adapter position.
 */
package com.norvetec.baodian.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ItemClickCallback;

import com.norvetec.baodian.R;

/**
 * One numbered cell of the answer card grid; a tap reports the cell's position to the callback.
 */
public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView numberText;
    public ItemClickCallback listener;

    public MyViewHolder(View itemView, ItemClickCallback listener) {
        super(itemView);
        this.listener = listener;
        numberText = itemView.findViewById(R.id.answer_text_result);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The position is read at tap time, so it is still right after items move; it is
            // NO_POSITION (-1) while the item is being removed.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
