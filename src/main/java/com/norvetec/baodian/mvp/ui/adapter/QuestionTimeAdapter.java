/*
 * Supplies a vlayout section of item_question_time rows that are all bound, through data binding,
 * to one shared QuestionTimeUiBean. The row count comes from the constructor, not from the bean,
 * so every row shows the same bean. Each bind wires three views in the row to clickListener. The
 * lambdas read the field when tapped, so a listener set after binding still receives the taps.
 * setUiBean swaps the bean and rebinds the whole section.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import app.ui.listener.OnItemClickListener2;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionTimeUiBean;
import com.norvetec.baodian.mvp.ui.holder.RotationChartTwoHolder;

public class QuestionTimeAdapter extends DelegateAdapter.Adapter<RotationChartTwoHolder> {
    public Activity activity;
    //分组下条目的数量
    public int itemCount;
    public LinearLayoutHelper layoutHelper;

    public OnItemClickListener2 clickListener;

    /**
     * Shared by every row; while it is null, binding leaves the layout variable untouched and the
     * row keeps whatever it last showed.
     */
    public QuestionTimeUiBean uiBean;

    //构造方法，传入需要的一些参数
    public QuestionTimeAdapter(Activity activity, LinearLayoutHelper layoutHelper, int itemCount, QuestionTimeUiBean uiBean) {
        this.activity = activity;
        this.itemCount = itemCount;
        this.layoutHelper = layoutHelper;
        this.uiBean = uiBean;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    @Override
    public void onBindViewHolder(@NonNull final RotationChartTwoHolder holder, final int position) {

        // The holder keeps the binding made in onCreateViewHolder, so a recycled row is rebound in
        // place rather than inflated again.
        final ViewDataBinding binding = holder.getBinding();
        if (uiBean != null) {
            //2 为布局中数据绑定变量的 id
            binding.setVariable(2, uiBean);
        }
        holder.setClickListener(clickListener);
        // Pushes the bean's values to the views now instead of on the next frame, so a recycled
        // row does not briefly show the previous content.
        binding.executePendingBindings();
        // Each of the three views reports the position this row was bound at; the listener tells
        // them apart by the view it is given.
        binding.getRoot().findViewById(R.id.qstion_rl_recharge).setOnClickListener(v -> clickListener.onItemClick(v, position));

        binding.getRoot().findViewById(R.id.qstion_btn_set).setOnClickListener(v -> clickListener.onItemClick(v, position));

        binding.getRoot().findViewById(R.id.qstion_btn_settime).setOnClickListener(v -> clickListener.onItemClick(v, position));

    }

    @NonNull
    @Override
    public RotationChartTwoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_question_time, parent, false);
        return new RotationChartTwoHolder(mBinding);
    }

    /**
     * A null argument is replaced by an empty bean, so after this call every bind sets the layout
     * variable; notifyDataSetChanged then rebinds all rows.
     */
    public void setUiBean(QuestionTimeUiBean uiBean) {
        if (uiBean == null) {
            uiBean = new QuestionTimeUiBean();
        }
        this.uiBean = uiBean;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }
}
