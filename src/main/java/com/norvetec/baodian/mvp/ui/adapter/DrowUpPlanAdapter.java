/*
 * Supplies a vlayout section of plan cards, binding each ResultBean's name, tips, button text and
 * resource-based styling into an UpPlanHolder. The LayoutHelper given to the constructor is
 * returned unchanged to the DelegateAdapter. The item list is kept by reference, so a null list
 * gives zero rows. Clicks reach the listener that was set when each holder was created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.listener.OnItemClickListener2;
import app.util2.AppUtils;

import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.mvp.ui.holder.UpPlanHolder;

import java.util.List;

public class DrowUpPlanAdapter extends DelegateAdapter.Adapter<UpPlanHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    public OnItemClickListener2 listener;
    public List<DrowUpPlanBean.ResultBean> items;

    public DrowUpPlanAdapter(Context context, LayoutHelper layoutHelper, List<DrowUpPlanBean.ResultBean> items) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.items = items;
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
    public void onBindViewHolder(@NonNull UpPlanHolder holder, int position) {

        DrowUpPlanBean.ResultBean bean = items.get(position);
        holder.nameText.setText(bean.getBookName());
        // Only plan status 4 treats tip1 as HTML markup and renders it through Html.fromHtml; for
        // any other status the text is shown as it is.
        if (bean.getPlanStatus() == 4) {
            holder.tip1Text.setText(Html.fromHtml(bean.getTip1()));
        } else {
            holder.tip1Text.setText(bean.getTip1());

        }
        holder.tip2Text.setText(bean.getTip2());
        holder.buttonText.setText(bean.getButtonString());
        // getBtnBg and getItemBg must be drawable resource ids and getTxtColor a color resource
        // id, each looked up through the context's resources on every bind.
        holder.buttonText.setBackground(context.getResources().getDrawable(bean.getBtnBg()));
        holder.buttonText.setTextColor(context.getResources().getColor(bean.getTxtColor()));
        holder.tagsView.setBackground(context.getResources().getDrawable(bean.getItemBg()));

        // The first row gets new MarginLayoutParams with a 10dp top margin, converted to pixels by
        // AppUtils.dpToPx. These replace whatever layout params the inflated view had, keeping
        // match-parent width and wrap-content height.
        if (position == 0) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, AppUtils.dpToPx(context, 10f), 0, 0);
            holder.itemView.setLayoutParams(params);
        }




    }

    @NonNull
    @Override
    public UpPlanHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.plan_up_item, viewGroup, false);
        // The holder keeps the listener current at creation, so setListener must come before rows
        // are created.
        return new UpPlanHolder(view, listener);
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

}
