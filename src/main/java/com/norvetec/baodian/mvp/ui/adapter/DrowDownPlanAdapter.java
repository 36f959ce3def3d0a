/*
 * Supplies one section of a vlayout DelegateAdapter list. It binds the plan entries from the
 * bean's down list into DownPlanHolder rows, laid out by the LayoutHelper given to the
 * constructor. The bean's space flag is read once at construction and decides whether the first
 * row shows its two bottom views. Clicks go through the listener passed to each holder when it is
 * created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.listener.OnItemClickListener2;

import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.entity.SortPlanListBean;
import com.norvetec.baodian.mvp.ui.holder.DownPlanHolder;

import java.util.List;

public class DrowDownPlanAdapter extends DelegateAdapter.Adapter<DownPlanHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    public OnItemClickListener2 listener;
    public List<DrowUpPlanBean.ResultBean> items;
    public boolean showSpace;

    /**
     * bean must be non-null. Its down list is kept by reference and may be null, in which case the
     * section reports zero rows.
     */
    public DrowDownPlanAdapter(Context context, LayoutHelper layoutHelper, SortPlanListBean bean) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.items = bean.getDownList();
        this.showSpace = bean.isSpace();
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DownPlanHolder holder, int position) {

        DrowUpPlanBean.ResultBean bean = items.get(position);
        holder.nameText.setText(bean.getBookName());
        holder.tips1Text.setText(bean.getTip1());
        holder.tips2Text.setText(bean.getTip2());
        holder.buttonText.setText(bean.getButtonString());
        // getItemBg must return a color resource id, which is resolved through the context's
        // resources on each bind.
        holder.itemView.setBackgroundColor(context.getResources().getColor(bean.getItemBg()));

        // Both views are hidden first because holders are recycled. A holder that showed them at
        // position 0 would otherwise keep them when rebound to another position.
        holder.bottomLeftView.setVisibility(View.GONE);
        holder.bottomRightView.setVisibility(View.GONE);
        if (position == 0 && showSpace) {
            holder.bottomLeftView.setVisibility(View.VISIBLE);
            holder.bottomRightView.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public DownPlanHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.plan_down_item, viewGroup, false);
        // The holder keeps the listener current at creation, so setListener must be called before
        // rows are created.
        return new DownPlanHolder(view, listener);
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

}
