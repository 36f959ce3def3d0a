/*
 * Carousel row holder built on a data-binding object rather than a raw view. The binding's root
 * becomes the row and forwards taps to a click callback supplied later through a setter. It has no
 * long-click handling.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;

/**
 * 图片轮播
 */
public class RotationChartTwoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


    public OnItemClickListener2 clickListener;
  public ViewDataBinding binding;

    public RotationChartTwoHolder( ViewDataBinding binding) {
        // The binding's root view becomes itemView, so the row and the binding always refer to the
        // same view tree.
        super(binding.getRoot());
     this.binding=binding;
        binding.getRoot().setOnClickListener(this);
    }
    /**
     * Until this is called, clickListener is null and taps on the row are ignored.
     */
    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Passes the tapped view and the row's layout position to the callback.
        if (clickListener != null) clickListener.onItemClick(v, getLayoutPosition());

    }
}
