/*
 * Shows chapter names in item_examguide rows using ExamGuideTwoHolder. The list comes from the
 * two-argument constructor or from setChapters. setChapters replaces the list only when the new
 * one is non-empty; otherwise it logs and keeps the old list. The click listener and holder
 * callback are handed to each holder when it is created, so they must be set before the
 * RecyclerView creates its rows for those rows to get them.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.util.ACache;
import app.ui.callback.ItemViewCallback;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.holder.ExamGuideTwoHolder;

import java.util.ArrayList;

public class UltimateQuestionAdapter extends RecyclerView.Adapter<ExamGuideTwoHolder> {

    private ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;

    public void setChapters(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> data) {
        // Null or empty input leaves the current chapters and the shown rows untouched, so this
        // method cannot clear the list.
        if (data != null && data.size() > 0) {
            this.chapters = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        } else {
            Log.e("datas", "数据为空");
        }


    }

    @Override
    public int getItemCount() {
        // Null chapters count as zero rows. This covers the one-argument constructor before
        // setChapters has been called.
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public ExamGuideTwoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examguide, parent, false);
        // The listener and callback are read once, here. Setting them later does not reach holders
        // that already exist.
        return new ExamGuideTwoHolder(view, clickListener, holderCallback);
    }

    private Activity activity;
    private ACache imageLoader;
    private RequestOptions requestOptions;


    @Override
    public void onBindViewHolder(ExamGuideTwoHolder holder, int position) {
        // Only the name is bound; everything else in the row stays as the layout defines it.
        holder.nameText.setText(chapters.get(position).getName());


    }

    private int selectedPosition = -2;

    private OnItemClickListener2 clickListener;

    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public UltimateQuestionAdapter(Activity activity) {

        this.activity = activity;
        imageLoader = ACache.get(activity);
        requestOptions = new RequestOptions().fitCenter().error(R.mipmap.ic_launcher);
    }

    private ItemViewCallback holderCallback;

    public void setHolderCallback(ItemViewCallback holderCallback) {
        this.holderCallback = holderCallback;
    }

    public UltimateQuestionAdapter(Activity activity, ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters) {

        this.chapters = chapters;
        this.activity = activity;
        imageLoader = ACache.get(activity);
        requestOptions = new RequestOptions().fitCenter().error(R.mipmap.ic_launcher);
    }

    /**
     * notifyDataSetChanged rebinds every visible row after the value changes.
     */
    public void setSelectedPosition(int p) {
        selectedPosition = p;
        notifyDataSetChanged();
    }


}
