/*
 * Feeds a ViewPager from a list of BasePager objects, each of which owns its root view.
 * instantiateItem attaches that view, calls initData and returns the view itself as the page key.
 * Because the key is the view, isViewFromObject compares by identity and destroyItem casts the key
 * back to a View to detach it.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norvetec.baodian.mvp.ui.views.BasePager;

import java.util.List;

public class QuestionVpAdapter extends PagerAdapter {
    public List<BasePager> pagers;

    public QuestionVpAdapter(List pagers) {
        this.pagers = pagers;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pagers.size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BasePager pager = pagers.get(position);
        View view = pager.rootView;
        container.addView(view);
        // Runs on every instantiation, so a page that leaves the offscreen range and comes back
        // loads its data again.
        pager.initData();
        return view;

    }
}
