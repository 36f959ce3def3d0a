/*
 * Holds the banner image of one list row and forwards taps and long presses on the row, with its
 * layout position, to the listeners passed in. A null listener makes that gesture do nothing.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;

import com.norvetec.baodian.R;

public class CoursePayBannerHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
    public ImageView bannerImage;
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;
    /**
     * This constructor takes the long-press callback before the click listener, the reverse of
     * ContactServiceHolder and the question holders, so callers must pass the arguments in this
     * order.
     */
    public CoursePayBannerHolder(@NonNull View itemView,ItemViewCallback longClickListener,OnItemClickListener2 clickListener) {
        super(itemView);
        bannerImage=itemView.findViewById(R.id.pay_banner_img);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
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
