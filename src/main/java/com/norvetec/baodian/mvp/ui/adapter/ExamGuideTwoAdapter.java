/*
 * Lists exam guide entries for a second screen, showing only each ChildsBeanX's name. It uses the
 * same item_examguide layout as the first guide list but builds ExamGuideTwoHolder rows. Items
 * come either from the two-argument constructor, which keeps the caller's list by reference, or
 * from setItems. The one-argument constructor leaves the list null, giving zero rows until a
 * non-empty list arrives. Item and more listeners reach each holder only when it is created, so
 * they must be set before rows are first laid out.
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
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideTwoActivity;
import com.norvetec.baodian.mvp.ui.holder.ExamGuideTwoHolder;

import java.util.ArrayList;

public class ExamGuideTwoAdapter extends RecyclerView.Adapter<ExamGuideTwoHolder> {
    public final String tag = ExamGuideTwoAdapter.class.getName();
    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> items;

    public ExamGuideTwoActivity activity;
    public ACache imageLoader;
    public RequestOptions requestOptions;
    public OnItemClickListener2 itemListener;
    public ItemViewCallback moreListener;

    /**
     * Null or empty input is only logged and the previous list remains. A non-empty list replaces
     * the reference and forces a full rebind.
     */
    public void setItems(ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> datas) {
        if (null != datas && datas.size() > 0) {
            this.items = datas == null ? new ArrayList<ExamGuideBean.ChildBean.ChildsBeanX>() : datas;
            notifyDataSetChanged();
        } else {
            Log.e("datas", "数据为空");
        }
    }


    public ExamGuideTwoAdapter(ExamGuideTwoActivity context, ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> datas) {
        // Stores the caller's list by reference rather than copying it.
        this.items = datas;
        this.activity = context;
        imageLoader = ACache.get(context);
        requestOptions = new RequestOptions().fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    public ExamGuideTwoAdapter(ExamGuideTwoActivity context) {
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
    public ExamGuideTwoHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_examguide, viewGroup, false);
        // The holder receives the listener references current at creation; later setter calls
        // affect only holders created afterwards.
        ExamGuideTwoHolder vh = new ExamGuideTwoHolder(view, itemListener, moreListener);
        return vh;
    }

    /**
     * Starts at -2, which no adapter position equals; setSelectedIndex stores a new value and
     * rebinds all rows.
     */
    public int selectedIndex = -2;

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ExamGuideTwoHolder holder, int position) {

        // Positions come from getItemCount, so items is non-null whenever a row is bound.
        holder.nameText.setText(items.get(position).getName());

    }

}
