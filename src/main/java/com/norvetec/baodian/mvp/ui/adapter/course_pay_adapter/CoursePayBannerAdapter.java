/*
 * Supplies the banner section of a vlayout DelegateAdapter page: a fixed number of items, each
 * showing the banner image whose URL is read from the shared CourseDetailsPayBean when the item is
 * bound. With no URL the fallback drawable is loaded directly, otherwise Glide loads the parsed
 * URI, using the same fallback as its error image. The click listener and view callback are not
 * used by the adapter itself; they are handed to each CoursePayBannerHolder when it is created.
 */
package com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;
import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CourseDetailsPayBean;
import com.norvetec.baodian.mvp.ui.holder.CoursePayBannerHolder;

public class CoursePayBannerAdapter  extends DelegateAdapter.Adapter<CoursePayBannerHolder> {

    public int itemCount = 0 ;
    public LayoutHelper helper;
    /**
     * Passed to each holder at creation; replacing it later reaches only holders created
     * afterwards.
     */
    public OnItemClickListener2 listener;
    public ItemViewCallback callback;
    public Context context ;



    public CoursePayBannerAdapter(LayoutHelper helper, Context context, int itemCount, OnItemClickListener2 listener, ItemViewCallback callback) {
        this.helper = helper;
        this.listener = listener;
        this.callback = callback;
        this.itemCount = itemCount;
        this.context = context ;

        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    public OnItemClickListener2 getListener() {
        return listener;
    }

    public ItemViewCallback getCallback() {
        return callback;
    }


    @Override
    public int getItemCount() {

        return itemCount ;
    }

    @Override
    public void onBindViewHolder(@NonNull CoursePayBannerHolder coursePayBannerHolder, int i) {
        // The URL is read on every bind, so a change in the shared bean shows up the next time the
        // banner is bound.
        String url = CourseDetailsPayBean.getInstance().getDataBean().getBannerUrl();
        // The placeholder shows while loading and the fallback banner is shown if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_banner)
                .error(R.mipmap.course_banner_no);
        // For a null or empty URL the fallback resource is loaded directly, so the banner shows
        // the same fallback image it would show after a failed load.
        if (StringUtils.isEmpty(url)){
            Glide.with(context)
                    .load(R.mipmap.course_banner_no)
                    .apply(options)
                    .into(coursePayBannerHolder.bannerImage);
        }else{
            // The string is parsed into a Uri before being handed to Glide.
            Glide.with(context)
                    .load(Uri.parse(url))
                    .apply(options)
                    .into(coursePayBannerHolder.bannerImage);
        }



    }

    @NonNull
    @Override
    public CoursePayBannerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewHolder = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.course_pay_banner,viewGroup, false);
        // The holder keeps the callback and listener held at this moment; later calls to the
        // setters do not reach holders that already exist.
        return new CoursePayBannerHolder(viewHolder,callback,listener);
    }

    /**
     * Affects only holders created after this call, since existing holders got their listener in
     * onCreateViewHolder.
     */
    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void setCallback(ItemViewCallback callback) {
        this.callback = callback;
    }
}
