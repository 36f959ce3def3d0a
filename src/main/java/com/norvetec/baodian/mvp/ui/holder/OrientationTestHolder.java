/*
 * Holds one row view and passes taps and long presses on the whole row, with the row's current
 * layout position, to listeners given by the adapter. Either listener may be null, and that
 * gesture then does nothing. The row's container is looked up once here so the adapter can change
 * it on bind.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;

/**
 * Holder of the orientation test entry. The container is what the adapter shrinks to hide the
 * entry.
 */
public class OrientationTestHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;
    public LinearLayout container;

    public OrientationTestHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        container = itemView.findViewById(R.id.item_container);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The position is read when the tap happens, so it matches where the row is now and
            // not where it was first bound.
            clickListener.onItemClick(v, getLayoutPosition());
        }
    }

    /**
     * Always returns true, which consumes the long press.
     */
    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onViewItem(v, getLayoutPosition());
        }
        return true;
    }
}
