/*
 * Builds ViewPager pages from one layout. instantiateItem inflates the page, binds the bean at its
 * position, adds the page to the container and returns the root view as the page key, and
 * destroyItem removes that same view. getItemPosition always answers POSITION_NONE, so each
 * notifyDataSetChanged from setData makes the pager drop every page and build the pages again.
 */
package com.norvetec.baodian.mvp.ui.adapter.video_list_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager whose pages are one data-binding layout, each page bound to its bean.
 */
public class CommonBindingPagerAdapter<T> extends PagerAdapter {

    /**
     * The page layouts' bindings take their one variable, the page's bean, under this id.
     */
    private static final int ITEM_VARIABLE_ID = 4;

    private final int layoutId;
    /**
     * setData changes this list in place, so it must be mutable, and the caller's list changes
     * with it.
     */
    private final List<T> list;

    public CommonBindingPagerAdapter(int layoutId, List<T> list) {
        this.layoutId = layoutId;
        this.list = list;
    }

    /**
     * Replaces the pages with the given beans; pages already made are made again.
     */
    public void setData(List<T> data) {
        // Copied first so that passing the held list itself does not empty it before addAll reads
        // it.
        List<T> newData = new ArrayList<>(data);
        list.clear();
        list.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check is the
        // whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutId, container, false);
        binding.setVariable(ITEM_VARIABLE_ID, list.get(position));
        binding.executePendingBindings();
        // PagerAdapter leaves adding the page to the adapter, so without this line the page would
        // never appear.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as gone, so no old view survives setData, and pages that did not
        // change are rebuilt too.
        return POSITION_NONE;
    }
}
