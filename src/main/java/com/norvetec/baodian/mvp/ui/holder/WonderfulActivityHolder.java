/*
 * Holds one featured-activity card, which has two alternative layouts, one for content and one for
 * no content, plus an icon, title, tag, count and "more" texts. All are looked up once in the
 * constructor. Taps and long presses on the whole card go to the optional callbacks with the
 * card's layout position.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;

/**
 * 精彩活动
 */
public class WonderfulActivityHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView titleText;//标题
    public TextView tagText;//内容
    public TextView numText;//购买人数
    public TextView moreText;//更多
    /**
     * Paired with contentLayout below; binding code chooses which of the two to show depending on
     * whether the card has content.
     */
    public LinearLayout noContentLayout;//无内容
    public ConstraintLayout contentLayout;//有内容
    public ImageView iconImage;//图标

    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;

    public WonderfulActivityHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        // Both alternative layouts are looked up, so each is available whichever state the card is
        // bound to.
        noContentLayout = itemView.findViewById(R.id.wonderful_ll_no_content);
        contentLayout = itemView.findViewById(R.id.wonderful_cl_content);
        iconImage = itemView.findViewById(R.id.wonderful_iv_ic);
        titleText = itemView.findViewById(R.id.wonderful_tv_title);
        tagText = itemView.findViewById(R.id.wonderful_tv_tag);
        numText = itemView.findViewById(R.id.wonderful_tv_num);
        moreText = itemView.findViewById(R.id.wonderful_tv_more);

        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Listening on the card root lets a tap in either the content or the empty state reach
        // onClick.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null clickListener turns the tap into a no-op.
        if (clickListener != null) clickListener.onItemClick(v, getLayoutPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        // Forwards the long-pressed view and layout position; the true return below consumes the
        // event so no click follows.
        if (longClickListener != null) longClickListener.onViewItem(v, getLayoutPosition());
        return true;
    }
}
