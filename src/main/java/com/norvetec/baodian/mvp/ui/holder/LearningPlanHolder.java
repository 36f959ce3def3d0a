/*
 * Holds the views of one study plan row and reports its long presses. The constructor looks up the
 * views once and registers the holder as the item view's long-click listener. onLongClick passes
 * the pressed view and the holder's layout position to the callback. The click listener is only
 * stored here.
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

/**
 * Holder of the study plan row: its icon, the plan state text and the button (立即定制 / 立即查看).
 * The adapter sizes the container and handles the button's click itself.
 */
public class LearningPlanHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
    public OnItemClickListener2 clickListener;
    /**
     * May be null, in which case a long press is still consumed but reported to no one.
     */
    public ItemViewCallback longClickListener;
    public LinearLayout container;
    public ImageView iconView;
    public TextView taskView;
    public TextView nameView;

    public LearningPlanHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        container = itemView.findViewById(R.id.item_container);
        iconView = itemView.findViewById(R.id.fla_iv_ic);
        taskView = itemView.findViewById(R.id.fla_tv_content);
        nameView = itemView.findViewById(R.id.learning_plan_tv_right);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        itemView.setOnLongClickListener(this);
    }

    /**
     * Always returns true, which consumes the long press.
     */
    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            // getLayoutPosition is the position as currently laid out, which can differ from the
            // adapter position while changes are pending.
            longClickListener.onViewItem(v, getLayoutPosition());
        }
        return true;
    }
}
