/*
 * Supplies a vlayout DelegateAdapter section that shows a fixed number of item_partition_line
 * rows, set by the constructor's count. Binding does nothing, so every row looks the same. The
 * helper passed to the constructor is what the delegate layout uses for this section.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.util.ACache;
import app.ui.callback.ItemViewCallback;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.holder.HotActivityHolder;

public class PartitionLineAdapter extends DelegateAdapter.Adapter<HotActivityHolder> {
    public OnItemClickListener2 listener;

    public ItemViewCallback callback;
    /**
     * Stored by setItemHeight, which also refreshes every row.
     */
    public int itemHeight =ViewGroup.LayoutParams.WRAP_CONTENT;
    public int itemCount = 0;
    public Activity activity;
    public LayoutHelper layoutHelper;
    public RecyclerView.LayoutParams layoutParams;
    public ACache imageLoader;
    public RequestOptions requestOptions;

    /**
     * count fixes getItemCount for the adapter's whole life, because nothing else changes
     * itemCount.
     */
    public PartitionLineAdapter(Activity activity, LinearLayoutHelper layoutHelper, int count) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
        imageLoader = ACache.get(activity);
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
        //这里就设置一个固定高度即可
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        this.notifyDataSetChanged();
    }

    public void setItemHeight(int height) {
        this.itemHeight = height;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public HotActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partition_line, parent, false);
        return new HotActivityHolder(view,listener,callback);
    }

    @Override
    public void onBindViewHolder(HotActivityHolder holder, final int position) {
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void setCallback(ItemViewCallback callback) {
        this.callback = callback;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
}
