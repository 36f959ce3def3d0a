/*
 * Shows a list of contact entries, binding each AbaseBean's name, image resource id and tag into a
 * ContactServiceHolder. Items arrive either through the two-argument constructor, which keeps the
 * caller's list itself, or later through setItems. With the one-argument constructor the list
 * stays null and the count is 0 until setItems receives a non-empty list. Both listeners are
 * captured when holders are created, so they must be set before the RecyclerView first lays out
 * rows.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ACache;
import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;

import com.bumptech.glide.request.RequestOptions;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity;
import com.norvetec.baodian.mvp.ui.holder.ContactServiceHolder;

import java.util.ArrayList;

public class ContactServiceAdapter extends RecyclerView.Adapter<ContactServiceHolder> {
    public final String tag = ContactServiceAdapter.class.getName();
    public ArrayList<AbaseBean> items;

    public ContactServiceActivity activity;
    public ACache imageLoader;
    public RequestOptions requestOptions;
    public OnItemClickListener2 itemListener;
    public ItemViewCallback moreListener;

    /**
     * Null or empty input is only logged and the previous list stays in place, so this method
     * cannot clear the rows. A non-empty list replaces the reference and forces a full rebind.
     */
    public void setItems(ArrayList<AbaseBean> datas) {
        if (null != datas && datas.size() > 0) {
            this.items = datas == null ? new ArrayList<AbaseBean>() : datas;
            notifyDataSetChanged();
        } else {
            Log.e("datas", "数据为空");
        }
    }


    public ContactServiceAdapter(ContactServiceActivity context, ArrayList<AbaseBean> datas) {
        // Stores the caller's list by reference, so the caller's later edits show up after the
        // next notify call.
        this.items = datas;
        this.activity = context;
        imageLoader = ACache.get(context);
        requestOptions = new RequestOptions().fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    public ContactServiceAdapter(ContactServiceActivity context) {
        this.activity = context;
        imageLoader = ACache.get(context);
        requestOptions = new RequestOptions().fitCenter()
                .error(R.mipmap.ic_launcher);

    }

    public void setItemListener(OnItemClickListener2 itemListener) {
        this.itemListener = itemListener;
    }

    public void setMoreListener(ItemViewCallback moreListener) {
        this.moreListener = moreListener;
    }


    @Override
    public int getItemCount() {
        if (items == null)
            return 0;

        return items.size();
    }

    @Override
    public ContactServiceHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_contactservice, viewGroup, false);
        // Each holder keeps the listeners set at this moment; setting them later does not reach
        // rows already created.
        ContactServiceHolder vh = new ContactServiceHolder(view, itemListener, moreListener);
        return vh;
    }

    /**
     * Starts at -2, which matches no adapter position. setSelectedIndex stores the new value and
     * rebinds every row.
     */
    public int selectedIndex = -2;

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ContactServiceHolder holder, int position) {

        // Positions come from getItemCount, so items is non-null here. getResourceId must be a
        // drawable resource id because it goes straight to setImageResource.
        holder.nameText.setText(items.get(position).getName());
        holder.pictureImage.setImageResource(items.get(position).getResourceId());
        holder.contentText.setText(items.get(position).getTag());



    }

}
