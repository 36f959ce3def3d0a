/*
 * Supplies a vlayout DelegateAdapter section of a fixed number of items, each a course_tab_ly view
 * wrapped in a CourseTabHolder. Binding does nothing, so what each item shows comes only from the
 * layout and the holder.
 */
package com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.holder.CourseTabHolder;

public class CourseTabAdapter extends DelegateAdapter.Adapter<CourseTabHolder> {

    public int itemCount = 0 ;
    public LayoutHelper helper;

    /**
     * The item count passed here stays fixed; no method in this class changes it.
     */
    public CourseTabAdapter(LayoutHelper helper, int itemCount){
        this.helper = helper;
        this.itemCount = itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemCount() {

        return itemCount ;
    }

    @NonNull
    @Override
    public CourseTabHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewHolder = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.course_tab_ly,viewGroup, false);
        return new CourseTabHolder(viewHolder);
    }

    /**
     * Intentionally empty: no per-position data is bound to this section.
     */
    @Override
    public void onBindViewHolder(@NonNull CourseTabHolder courseTabHolder, int i) {

    }
}
