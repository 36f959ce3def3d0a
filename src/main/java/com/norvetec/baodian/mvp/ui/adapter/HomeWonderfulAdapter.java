/*
 * Feeds a vlayout DelegateAdapter section, laid out by a caller-supplied LinearLayoutHelper, with
 * one item_wonderful_activity row per ADSItemBeans entry. The adapter keeps its own list, which
 * the constructor fills and setNewData refills in place. Each row shows one of two things: a
 * placeholder layout for an entry whose id is -1, or the entry's image, title, content text,
 * people count and button text, with the image loaded by Glide.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.mvp.ui.holder.WonderfulActivityHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeWonderfulAdapter extends DelegateAdapter.Adapter<WonderfulActivityHolder>{
    public List<ADSItemBeans> items;
    public Activity activity;
    public LayoutHelper layoutHelper;
    public OnItemClickListener2 listener;
    public ItemViewCallback clickHandler;
    public HomeWonderfulAdapter(Activity activity, LinearLayoutHelper layoutHelper, List<ADSItemBeans> items){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.layoutHelper=layoutHelper;
        // Copies the entries into a list the adapter owns, so later changes to the caller's list
        // do not reach the rows until setNewData is called; a null argument leaves the list empty.
        this.items = new ArrayList<>();
        if(items!=null)this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WonderfulActivityHolder holder, int position) {
        // Tags the row view with the position it was bound at, so a reader of the tag gets this
        // holder's latest bind position.
        holder.itemView.setTag(position);
        // An id of -1 marks a placeholder entry, which shows noContentLayout and hides
        // contentLayout. Both branches set both visibilities, so a recycled holder never keeps the
        // other branch's state.
        if(items.get(position).getId()==-1){
            holder.noContentLayout.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
        }
        else {
            holder.noContentLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
            // Glide.with(activity) ties the image request to the activity's lifecycle.
            Glide.with(activity).load(items.get(position).getImgUrl()).into(holder.iconImage);
            holder.titleText.setText(items.get(position).getTitle());
            holder.tagText.setText(items.get(position).getActivityContent());
            holder.numText.setText(items.get(position).getPeopleNum());
            holder.moreText.setText(items.get(position).getBtnHotTxt());
        }

    }

        @Override
    public int getItemCount() {
        return items!=null&&items.size()>0?items.size():0;
    }


    public void setNewData(List<ADSItemBeans> items) {
        // Clears and refills the same list object instead of replacing it, so the adapter keeps
        // owning the list the constructor created.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public WonderfulActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wonderful_activity, parent, false);
        return new WonderfulActivityHolder(view, listener, clickHandler);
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
