/*
 * Supplies a vlayout section whose rows each hold a rotating Banner fed with the image URLs of
 * every AbaseBean. The row count is fixed by the constructor's count and does not follow the size
 * of banners. Each bind rebuilds the URL list, installs a new GlideImageLoader and
 * BannerClickListener, and restarts the banner. setNewData and setCurrentPage trigger this by
 * notifying.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.BannerClickListener;
import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.holder.RotationChartHolder;
import com.norvetec.baodian.mvp.ui.views.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends DelegateAdapter.Adapter<RotationChartHolder> {

    public LayoutHelper layoutHelper;
    public RecyclerView.LayoutParams layoutParams;
    public ItemViewCallback holderCallback;
    public OnItemClickListener2 clickListener;
    public int currentPage = -2;

    public int itemCount = 0;

    public List<AbaseBean> banners;

    public HomeBannerAdapter(LinearLayoutHelper linearLayoutHelper, int count, List<AbaseBean> banners) {
        this.layoutHelper = linearLayoutHelper;

        // count is returned unchanged by getItemCount. banners must be non-null here, since only
        // setNewData replaces null with an empty list.
        itemCount = count;
        layoutParams = layoutParams;
        this.banners = banners;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    public void setNewData(List<AbaseBean> banners){
        // Null becomes an empty list, so a later bind gives the banner no images instead of
        // failing in the loop.
        this.banners = banners == null ? new ArrayList<>(): banners;
        notifyDataSetChanged();
    }

    public void setCurrentPage(int currentPage){
        // Stores the page and rebinds every row, which restarts each banner.
        this.currentPage = currentPage;
        notifyDataSetChanged();
    }



    @Override
    public RotationChartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rotation_chart_two, parent, false);
        // clickListener and holderCallback are handed over when a holder is created, so they must
        // be set before rows are first created to reach those holders.
        return new RotationChartHolder(root, clickListener, holderCallback);
    }

    @Override
    public void onBindViewHolder(RotationChartHolder holder, int position) {
        Banner banner = holder.banner;
        banner.setImageLoader(new GlideImageLoader());
        List<String> images = new ArrayList<>();
        // Every row gets all banners; position is not used to choose images.
        for (AbaseBean ads : banners) {
            images.add(ads.getImgUrl());
        }
        banner.setImages(images);
        banner.setOnBannerListener(new BannerClickListener(this, holder));
        banner.start();
    }

    public static OnItemClickListener2 getClickListener(HomeBannerAdapter adapter) {
        return adapter.clickListener;
    }

    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public void setHolderCallback(ItemViewCallback holderCallback) {
        this.holderCallback = holderCallback;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout lays this section out with the LinearLayoutHelper given to the constructor.
        return layoutHelper;
    }


}
