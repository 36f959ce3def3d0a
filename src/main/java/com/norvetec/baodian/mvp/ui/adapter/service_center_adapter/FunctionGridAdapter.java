/*
 * A generic vlayout section whose caller supplies the row layout, the list of beans and the layout
 * helper. setData replaces the list's contents in place and redraws the section. Each bind puts
 * the row's bean into the binding under one fixed variable id and flushes the binding at once. It
 * then sets a FunctionGridClickListener on the row, which is given this adapter and the row
 * position.
 */
package com.norvetec.baodian.mvp.ui.adapter.service_center_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.OnItemClickListener2;
import app.ui.listener.adapter.service.FunctionGridClickListener;

/**
 * One section of a DelegateAdapter list whose rows are one data-binding layout, each row bound to
 * its bean; the layout helper decides how the section is laid out (a grid, a plain list). A row
 * tap goes to the item click listener with the row's position in this section.
 */
public class FunctionGridAdapter<T> extends DelegateAdapter.Adapter<FunctionGridAdapter.BindingHolder> {

    /**
     * The row layouts' bindings take their one variable, the row's bean, under this id.
     */
    private static final int ITEM_VARIABLE_ID = 4;

    private final int layoutId;
    /**
     * setData changes this list in place, so it must be mutable, and the caller's list changes
     * with it.
     */
    private final List<T> list;
    private final LayoutHelper layoutHelper;
    private OnItemClickListener2 onItemClickListener;

    public FunctionGridAdapter(int layoutId, List<T> list, LayoutHelper layoutHelper) {
        this.layoutId = layoutId;
        this.list = list;
        this.layoutHelper = layoutHelper;
    }

    /**
     * Replaces the rows with the given beans and redraws the section.
     */
    public void setData(List<T> data) {
        // Copying first matters when data is this same list, because clearing list would otherwise
        // empty the source before addAll reads it.
        List<T> newData = new ArrayList<>(data);
        list.clear();
        list.addAll(newData);
        // A full redraw rebinds every row, so each row also gets a fresh click listener with its
        // current position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener2 getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Returns the same field as getOnItemClickListener, so callers may use either name.
     */
    public OnItemClickListener2 getItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the same helper instance on every call, the one given to the constructor.
        return layoutHelper;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // Flushed at once, so the row shows its new bean in this bind rather than on a later
        // frame, and a recycled row never shows the old bean.
        holder.binding.setVariable(ITEM_VARIABLE_ID, list.get(position));
        holder.binding.executePendingBindings();
        // The position is fixed at bind time. Because setData rebinds every row, the positions
        // match the list again after a replace.
        holder.itemView.setOnClickListener(new FunctionGridClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A row and the binding of its layout.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the general binding so that one holder fits any layout given to the
         * constructor.
         */
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
