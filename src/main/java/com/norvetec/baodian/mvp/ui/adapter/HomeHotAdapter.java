/*
 * Feeds a vlayout DelegateAdapter section, laid out by a caller-supplied LinearLayoutHelper, with
 * rows inflated from item_hot_activity. The row count is the constructor's homeOption value, not
 * the size of a data list. Listeners set through setListener and setClickHandler are passed into
 * each HotActivityHolder when it is created. setSelectedPosition records a position and redraws
 * every row.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class HomeHotAdapter extends DelegateAdapter.Adapter<HotActivityHolder>{
    public Activity activity;
    public LayoutHelper layoutHelper;
    /**
     * Holds -2 until setSelectedPosition is called; each call redraws all rows, not just the old
     * and new positions.
     */
    public int selectedPosition = -2;
    public int itemCount = 0;
    public OnItemClickListener2 listener;
    public ItemViewCallback clickHandler;
    public ACache imageLoader;
    public RequestOptions requestOptions;
    public RecyclerView.LayoutParams layoutParams;

    public HomeHotAdapter(Activity activity, LinearLayoutHelper layoutHelper, int homeOption){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.layoutHelper=layoutHelper;
        // homeOption becomes the count getItemCount returns unchanged; for example, 4 gives four
        // rows and 0 gives an empty section.
        this.itemCount=homeOption;
        this.layoutParams=layoutParams;
        imageLoader =ACache.get(activity);
        // Glide options that scale an image to fit inside its view and show the launcher icon when
        // a load fails.
        requestOptions=new RequestOptions().fitCenter().error(R.mipmap.ic_launcher);
        layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Replaces the WRAP_CONTENT height passed just above with a fixed 300 pixels; the width
        // stays MATCH_PARENT.
        layoutParams.height=300;
        this.notifyDataSetChanged();
    }
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(HotActivityHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
       return itemCount;
    }

    @Override
    public HotActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_activity, parent, false);
        // The current listener and clickHandler are passed in here, so they must be set before
        // holders are created; a holder made earlier keeps the values it got, even null.
        return new HotActivityHolder(view, listener, clickHandler);
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void setClickHandler(ItemViewCallback clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
}
