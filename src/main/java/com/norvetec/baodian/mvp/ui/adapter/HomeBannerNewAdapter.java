/*
 * Same banner section as HomeBannerAdapter, but fed by ADSItemBeans, with taps routed through a
 * lambda. The row count comes from the constructor's count. Each bind collects every item's image
 * URL, installs a new loader and restarts the Banner.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.mvp.ui.holder.RotationChartHolder;
import com.norvetec.baodian.mvp.ui.views.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerNewAdapter extends DelegateAdapter.Adapter<RotationChartHolder> {

    public LayoutHelper layoutHelper;
    public ItemViewCallback holderCallback;
    public OnItemClickListener2 clickListener;

    public List<ADSItemBeans> banners;

    public int itemCount = 0;

    public HomeBannerNewAdapter(LinearLayoutHelper linearLayoutHelper,int count, List<ADSItemBeans> banners) {

        this.layoutHelper = linearLayoutHelper;
        this.itemCount = count;
        // Stored as given; only setNewData turns null into an empty list, so the list passed here
        // must be non-null before the first bind.
        this.banners = banners;
        notifyDataSetChanged();
    }
    public void refresh(int resId){
        // Rebinds every row, restarting each banner with the current list.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setNewData(List<ADSItemBeans> banners){
        this.banners = banners == null ? new ArrayList<>(): banners;
        notifyDataSetChanged();
    }

    @Override
    public RotationChartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rotation_chart_two, parent, false);
        // clickListener and holderCallback are passed in at creation, so set them before rows are
        // created.
        return new RotationChartHolder(root, clickListener, holderCallback);
    }

    @Override
    public void onBindViewHolder(RotationChartHolder holder, int position) {
        Banner banner = holder.banner;
        banner.setImageLoader(new GlideImageLoader());
        List<String> images = new ArrayList<>();
        for (ADSItemBeans ads : banners) {
            images.add(ads.getImgUrl());
        }
        banner.setImages(images);
        // The lambda reads clickListener when a banner is tapped, not when it is bound, so a
        // listener set after binding still receives taps; it must be non-null by then. The index
        // reported is the banner's page, not the adapter position.
        banner.setOnBannerListener(position1 -> {
            clickListener.onItemClick(holder.itemView,position1);
        });
        banner.start();
    }

    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public void setHolderCallback(ItemViewCallback holderCallback) {
        this.holderCallback = holderCallback;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the constructor's LinearLayoutHelper for vlayout to lay out this section.
        return layoutHelper;
    }


}
