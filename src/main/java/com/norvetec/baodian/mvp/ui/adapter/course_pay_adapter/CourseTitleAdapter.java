/*
 * Supplies a vlayout DelegateAdapter section of a fixed number of items, each a course_pay_title
 * view wrapped in a CourseTitleHolder. Binding does nothing, so an item's content comes only from
 * the layout and the holder.
 */
package com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.holder.CourseTitleHolder;

public class CourseTitleAdapter  extends DelegateAdapter.Adapter<CourseTitleHolder> {

    public int itemCount = 0 ;
    public LayoutHelper helper;

    /**
     * The item count passed here is kept as is; nothing in this class changes it later.
     */
    public CourseTitleAdapter(LayoutHelper helper, int itemCount){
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
    public CourseTitleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewHolder = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.course_pay_title,viewGroup, false);
        return new CourseTitleHolder(viewHolder);
    }

    /**
     * Empty: the title section binds no per-position data.
     */
    @Override
    public void onBindViewHolder(@NonNull CourseTitleHolder courseTitleHolder, int i) {

    }
}
