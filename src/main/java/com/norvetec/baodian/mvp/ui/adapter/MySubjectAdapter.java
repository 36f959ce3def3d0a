/*
 * Pages a fixed list of BasePager objects in a ViewPager. Each page's prebuilt rootView is added
 * when the page is instantiated, initData runs at that moment, and the view itself serves as the
 * page key.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norvetec.baodian.mvp.ui.views.BasePager;

import java.util.List;

public class MySubjectAdapter extends PagerAdapter {
    public List<BasePager> pagers;
    public MySubjectAdapter(List pagers) {
        this.pagers=pagers;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pagers.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BasePager pager=pagers.get(position);
        View rootView=pager.rootView;
        // addView fails while rootView still has a parent, so destroyItem must remove it before
        // the page is instantiated again; initData reruns each time.
        container.addView(rootView);
        //初始化数据
        pager.initData();
        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }
}
