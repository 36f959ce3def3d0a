/*
 * Fills a vlayout section with service centre categories. Each bind sets the category bean on the
 * row binding and rebuilds the row's GridLayout from the category's tag list LiveData. Every
 * question gets one inflated title cell with a QuestionListClickListener. That listener is given
 * the cell index, this adapter, the grid, the question list and the row position. setData replaces
 * the categories in place and redraws every row.
 */
package com.norvetec.baodian.mvp.ui.adapter.service_center_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.databinding.ServiceCenterListItemBinding;
import com.norvetec.baodian.databinding.ServiceGridListItemBinding;
import com.norvetec.baodian.entity.ServiceKeyValueUiBean;
import com.norvetec.baodian.entity.ServiceListDataBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.ClickCallbacks;
import app.ui.listener.adapter.service.QuestionListClickListener;

/**
 * The service centre's question list: one row per category (its icon and name), with the titles of
 * the category's questions in the row's grid. A title tap reports the row position and the
 * question's index within the category.
 */
public class QuestionListAdapter extends DelegateAdapter.Adapter<QuestionListAdapter.CategoryHolder> {

    private final int layoutId;
    /**
     * setData changes this list in place, so the caller's list must be mutable.
     */
    private final List<ServiceKeyValueUiBean> list;
    private final LayoutHelper layoutHelper;
    private ClickCallbacks.PositionCallback itemClickListener;

    public QuestionListAdapter(int layoutId, List<ServiceKeyValueUiBean> list, LayoutHelper layoutHelper) {
        this.layoutId = layoutId;
        this.list = list;
        this.layoutHelper = layoutHelper;
    }

    /**
     * Replaces the categories with the given ones and redraws the section.
     */
    public void setData(List<ServiceKeyValueUiBean> data) {
        // Copied first so that passing the held list itself does not empty it before addAll reads
        // it.
        List<ServiceKeyValueUiBean> newData = new ArrayList<>(data);
        list.clear();
        list.addAll(newData);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ClickCallbacks.PositionCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ClickCallbacks.PositionCallback getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout id given to the constructor must inflate to ServiceCenterListItemBinding,
        // since the result is used as that type.
        ServiceCenterListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new CategoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        ServiceKeyValueUiBean item = list.get(position);
        holder.binding.setItem(item);
        // Flushed before the grid is touched, so the row's icon and name show the new category at
        // once.
        holder.binding.executePendingBindings();
        GridLayout grid = holder.binding.gridLayout;
        // A recycled row still holds the previous category's cells. Without emptying the grid
        // first, cells would pile up with each bind.
        grid.removeAllViews();
        // getValue reads the LiveData's current value once. Later changes to it do not rebuild the
        // grid until the row is bound again.
        List<ServiceListDataBean> questions = item.getTagList().getValue();
        // With no question list, the row keeps its icon and name and shows an empty grid.
        if (questions == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(grid.getContext());
        for (int index = 0; index < questions.size(); index++) {
            // Inflated without attaching and then added, so each cell gets the GridLayout's layout
            // params when addView runs.
            ServiceGridListItemBinding cell = ServiceGridListItemBinding.inflate(inflater, grid, false);
            cell.titleText.setText(questions.get(index).getTitle());
            // For example, the third title in the second row gets index 2 and position 1.
            cell.getRoot().setOnClickListener(new QuestionListClickListener(index, this, grid, questions, position));
            grid.addView(cell.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        // One row per category, whatever the number of questions in it.
        return list.size();
    }

    /**
     * A category row and the binding of its layout.
     */
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public final ServiceCenterListItemBinding binding;

        public CategoryHolder(ServiceCenterListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
