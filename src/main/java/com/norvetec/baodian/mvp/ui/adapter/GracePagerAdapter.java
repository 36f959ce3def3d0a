/*
 * Base ViewPager adapter that gives the ViewPager a PageEntry for each page instead of the view
 * itself, recording the data item, its view and its last known position. Subclasses create and
 * bind the views. instantiateItem and destroyItem keep the entries list in step with the pages the
 * ViewPager holds. getItemPosition, called during notifyDataSetChanged, finds each entry's item in
 * data again, so pages follow their items through insertions, removals and reordering.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class GracePagerAdapter<Item> extends PagerAdapter {

    private class PageEntry {
        public Item item;
        public View view;
        public int position;
        public PageEntry(Item item, View view, int position) {
            this.item = item;
            this.view = view;
            this.position = position;
        }
    }

    public List<PageEntry> entries = new ArrayList<>();
    public List<Item> data;

    public GracePagerAdapter(@NonNull List<Item> data) {
        this.data = data;
    }

    // View与Position的映射会随数据变化而改变，所以用list储存映射，
    // 在通知数据集改变时更新；找不到时返回 -1
    public int findPosition(View view) {
        // Linear scan over the live entries only; a view whose page has been destroyed is no
        // longer found.
        for(PageEntry entry: entries) {
            if(view == entry.view) {
                return entry.position;
            }
        }

        return -1;
    }

    @NonNull
    public abstract View createItemView(@NonNull ViewGroup container, Item item, int position);

    public abstract void bindItemView(@NonNull View view, Item item, int position, boolean fromCreate);

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return ((PageEntry) o).view == view;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(@NonNull Object o) {
        PageEntry entry = (PageEntry) o;
        // -2 is PagerAdapter.POSITION_NONE, which tells the ViewPager to destroy the page when its
        // item is gone from data. indexOf uses equals, so with duplicate items every matching
        // entry maps to the first index.
        int position = -2;

        Item item = entry.item;
        int index = data.indexOf(item);
        if(index != -1) {
            position = index;
        }

        if(index != -1 && entry.position != position) {
            entry.position = position;
        }

        // 数据仍存在时，用新位置重新绑定视图
        if(index != -1) {
            bindItemView(entry.view, item, index, false);
        }

        // Returning the index instead of POSITION_UNCHANGED lets the ViewPager move the page; for
        // example, an item moved from 3 to 1 reports 1.
        return position;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Item item = data.get(position);

        View view = createItemView(container, item, position);
        // fromCreate is true only here, so subclasses can tell a first bind from a rebind during
        // getItemPosition.
        bindItemView(view, item, position, true);

        container.addView(view);
        PageEntry entry = new PageEntry(item, view, position);
        entries.add(entry);
        return entry;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
        PageEntry entry = (PageEntry) o;

        container.removeView(entry.view);
        entries.remove(entry);
    }

    public boolean notifying = false;

    @CallSuper
    @Override
    public void notifyDataSetChanged() {
        // The ViewPager recalculates its pages synchronously inside super.notifyDataSetChanged, so
        // bindItemView calls made from getItemPosition see isNotifying() as true.
        notifying = true;
        super.notifyDataSetChanged();
        notifying = false;
    }

    public boolean isNotifying() {
        return notifying;
    }
}
