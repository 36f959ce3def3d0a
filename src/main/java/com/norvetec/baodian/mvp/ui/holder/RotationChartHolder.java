/*
 * Holds an image-carousel row: a Banner from the youth banner library and the LinearLayout that
 * contains it. The row forwards clicks and long clicks, with its layout position, to the optional
 * callbacks given to the constructor.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;
import com.youth.banner.Banner;

/**
 * 图片轮播
 */
public class RotationChartHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public Banner banner;
    public LinearLayout container;//条目容器
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;

    public RotationChartHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        // The layout must contain a view with id banner of type Banner, or later use of this field
        // fails.
        banner = itemView.findViewById(R.id.banner);
        container = itemView.findViewById(R.id.item_container);

        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // These listeners sit on the row root; touches the Banner handles itself may not reach
        // them.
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
        // Returning true consumes the long press even when no callback is set.
        return true;
    }
}
