/*
 * Supplies one carousel row to a vlayout DelegateAdapter. getItemCount turns the banner list into
 * zero rows or one row. onBindViewHolder collects the image urls in list order and starts the
 * Banner with a Glide loader. setNewData swaps the list and redraws the section. Taps go through a
 * BannerClickListener2, which is given this adapter and the holder.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.study.adapter.BannerClickListener2;
import app.ui.listener.OnItemClickListener2;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.mvp.ui.holder.RotationChartHolder;
import com.norvetec.baodian.mvp.ui.views.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The question bank's banner section: one carousel of the subject's ad images. A tap reports the
 * carousel's page index to the item click listener.
 */
public class HomeBannerTwoAdapter extends DelegateAdapter.Adapter<RotationChartHolder> {

    public List<ADSItemBeans> banners;
    public OnItemClickListener2 itemClickListener;

    /**
     * Needs a non-null list, because getItemCount reads it without a check. Only setNewData turns
     * null into an empty list.
     */
    public HomeBannerTwoAdapter(List<ADSItemBeans> banners) {
        this.banners = banners;
    }

    public void setNewData(List<ADSItemBeans> banners) {
        this.banners = banners == null ? new ArrayList<>() : banners;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public OnItemClickListener2 getItemClickListener() {
        return itemClickListener;
    }

    /**
     * The section shows only once there are banners.
     */
    @Override
    public int getItemCount() {
        // For example, three banners give one row and no banners give zero rows, so the section
        // takes no space until images arrive.
        return banners.isEmpty() ? 0 : 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RotationChartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rotation_chart_two, parent, false);
        // The holder is made without listeners, because clicks come from the banner listener set
        // in onBindViewHolder.
        return new RotationChartHolder(root, null, null);
    }

    @Override
    public void onBindViewHolder(RotationChartHolder holder, int position) {
        Banner banner = holder.banner;
        banner.setImageLoader(new GlideImageLoader());
        // The images keep the order of banners, so a page index the carousel reports is the same
        // index in banners.
        List<String> images = new ArrayList<>();
        for (ADSItemBeans ads : banners) {
            images.add(ads.getImgUrl());
        }
        banner.setImages(images);
        banner.setOnBannerListener(new BannerClickListener2(this, holder));
        // Every bind sets the images and starts the carousel again, so after setNewData the new
        // list is shown.
        banner.start();
    }
}
