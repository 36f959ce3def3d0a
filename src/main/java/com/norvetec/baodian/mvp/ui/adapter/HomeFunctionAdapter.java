/*
 * Feeds one grid section of a vlayout DelegateAdapter page. Each FunPointUiBean is inflated into
 * item_functionregion_two through data binding and held in a RotationChartTwoHolder. The caller
 * builds the GridLayoutHelper, and vlayout reads it back from onCreateLayoutHelper to place the
 * cells. setNewData swaps the list and redraws every cell, and the listener from setCallback is
 * handed to each holder as it binds.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FunPointUiBean;
import com.norvetec.baodian.mvp.ui.holder.RotationChartTwoHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFunctionAdapter extends DelegateAdapter.Adapter<RotationChartTwoHolder> {
    public Activity activity;
    public GridLayoutHelper layoutHelper;
    public List <FunPointUiBean> funPoints;
    public OnItemClickListener2 callback;
    /**
     * Stores the list reference as given, without copying, so null is allowed and getItemCount
     * reports 0 for it.
     */
    public HomeFunctionAdapter(Activity activity, GridLayoutHelper layoutHelper, List <FunPointUiBean> funPoints){
        this.activity=activity;
        this.layoutHelper=layoutHelper;
        this.funPoints=funPoints;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return funPoints==null?0:funPoints.size();
    }

    public void setNewData(List <FunPointUiBean> items) {
        // A null argument becomes a new empty list, so later binds never see null; a non-null list
        // is kept by reference, not copied.
        this.funPoints =items==null?new ArrayList <FunPointUiBean>():items;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull RotationChartTwoHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // 2 is the generated binding variable id of the item
        if(funPoints!=null)binding.setVariable(2,funPoints.get(position));
        // Forces the binding to write its views now, inside the bind, so a recycled cell does not
        // show the previous item until the next frame.
        binding.executePendingBindings();
        // The callback field is read on every bind, so a later setCallback reaches a cell the next
        // time that cell is bound.
        holder.setClickListener(callback);
    }

    @NonNull
    @Override
    public RotationChartTwoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_functionregion_two, parent, false);

        return new RotationChartTwoHolder(binding);
    }

    public void setCallback(OnItemClickListener2 callback) {
        this.callback = callback;
    }
}
