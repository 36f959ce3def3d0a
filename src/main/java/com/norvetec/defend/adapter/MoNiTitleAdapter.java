/*
 * A vlayout section adapter that renders the same HTML title string into each of `itemCount` rows.
 * Images embedded in the HTML are resolved through an HtmlImageGetter tied to the row's TextView
 * and the current activity. `setTitle` swaps the string and rebinds.
 */
package com.norvetec.defend.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.player.callback.ItemClickListener;
import app.util2.HtmlImageGetter;

import app.manager.ActivityStackManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.defend.holder.MoNiTitleHolder;

public class MoNiTitleAdapter extends DelegateAdapter.Adapter<MoNiTitleHolder> {
    public String title;
    /**
     * Fixed at construction; every row in this range shows the same title.
     */
    public int itemCount;
    public LayoutHelper layoutHelper;
    public ItemClickListener callback;

    public MoNiTitleAdapter(String title, int itemCount, LayoutHelper layoutHelper) {
        this.title = title;
        this.itemCount = itemCount;
        this.layoutHelper = layoutHelper;
        notifyDataSetChanged();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public ItemClickListener getCallback() {
        return callback;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull MoNiTitleHolder holder, int position) {
        // 创建一个 HtmlImageGetter 实例并传入目标 TextView
        HtmlImageGetter imageGetter = new HtmlImageGetter(holder.titleText, ActivityStackManager.getInstance().currentActivity());
        holder.titleText.setText(Html.fromHtml(title,imageGetter,null));
    }

    @NonNull
    @Override
    public MoNiTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.defend_moni_item_title, parent, false);
        // The callback is passed in only when the holder is created, so a later `setCallback` does
        // not reach existing holders.
        return new MoNiTitleHolder(view, callback);
    }


    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        this.title = title;
        // Rebinding rebuilds the Spanned text and its image getter for every row.
        notifyDataSetChanged();
    }
}
