/*
 * Caches the views of one recommended-course card: title, description, distribution text, a tag
 * flow layout, tag text and image, price, price tag and buyer count. All are found by id once in
 * the constructor. Taps and long presses anywhere on the card go to the optional callbacks with
 * the card's layout position.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 推荐课程
 */
public class RecommendCourseHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView tagText;//标签
    public ImageView tagImage;//标签
    public TextView titleText;//标题
    public TextView detailsText;//课程简介
    public TextView fpText;//分配方式
    /**
     * Flow layout from the zhy flowlayout library that wraps its tag children onto extra lines
     * when they exceed the width.
     */
    public TagFlowLayout tagFlowLayout;//流式布局
    public TextView priceText;//原价
    public TextView priceTagText;//价格标签
    public TextView numText;//购买人数
    public LinearLayout layout;

    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;

    public RecommendCourseHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        titleText = itemView.findViewById(R.id.recommend_tv_title);
        // The layout field has no note in its declaration; it is bound here to the recommend_ll
        // container.
        layout = itemView.findViewById(R.id.recommend_ll);
        detailsText = itemView.findViewById(R.id.recommend_tv_details);
        fpText = itemView.findViewById(R.id.recommend_tv_fp);
        tagFlowLayout = itemView.findViewById(R.id.recommend_fl);
        tagText = itemView.findViewById(R.id.recommend_tv_tag);
        tagImage = itemView.findViewById(R.id.recommend_iv_tag);
        priceText = itemView.findViewById(R.id.recommend_tv_price);
        priceTagText = itemView.findViewById(R.id.recommend_tv_price_tag);
        numText = itemView.findViewById(R.id.recommend_tv_num);

        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Registering on the root view means taps on child views that do not handle clicks
        // themselves still reach onClick.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no clickListener the tap is ignored; otherwise the tapped view and layout position
        // are forwarded.
        if (clickListener != null) clickListener.onItemClick(v, getLayoutPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) longClickListener.onViewItem(v, getLayoutPosition());
        // True consumes the long press, so no click is delivered after it.
        return true;
    }
}
