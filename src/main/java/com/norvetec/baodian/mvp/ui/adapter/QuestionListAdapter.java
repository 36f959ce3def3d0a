/*
 * Shows FunPointUiBean items in a vlayout grid block using data binding. Each row inflates the
 * question layout through DataBindingUtil, the holder keeps that binding, and bind pushes the item
 * into it. Data can be replaced wholesale with setNewData, and taps report the row position to a
 * listener set through setItemClickListener.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FunPointUiBean;
import com.norvetec.baodian.mvp.ui.holder.RotationChartTwoHolder;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends DelegateAdapter.Adapter<RotationChartTwoHolder> {

    public List<FunPointUiBean> items;
    public OnItemClickListener2 itemClickListener;
    public Activity activity;
    public GridLayoutHelper layoutHelper;

    public QuestionListAdapter(Activity activity, GridLayoutHelper layoutHelper, List<FunPointUiBean> items){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.items=items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report zero rows.
        if(items!=null&&items.size()!=0){
            return items.size();
        }else{
            return 0;
        }
    }

    /**
     * Treats null as an empty list so getItemCount and bind never see null. The list is kept by
     * reference, so later changes the caller makes to it show after the next notify.
     */
    public void setNewData(List<FunPointUiBean> data){
        if(data==null){
            data = new ArrayList<>();
        }
        this.items=data;
        notifyDataSetChanged();
    }

    @Override
    public RotationChartTwoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_question_fp, parent, false);
        RotationChartTwoHolder holder =new RotationChartTwoHolder(binding);
        return  holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RotationChartTwoHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        if(items != null) {
            // Writes the item into the binding's variable with the literal id.
            // executePendingBindings below applies it at once, so a recycled row never shows the
            // previous item's values for a frame.
            binding.setVariable(2,items.get(position));
        }
        binding.executePendingBindings();
        // The listener is read only when the row is tapped, so it must be set before then. The
        // position captured is the one at bind time.
        binding.getRoot().setOnClickListener(view -> itemClickListener.onItemClick(view, position));
    }

    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener=itemClickListener;
    }

}
