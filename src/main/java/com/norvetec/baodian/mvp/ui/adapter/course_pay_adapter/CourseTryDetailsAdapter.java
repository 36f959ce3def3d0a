/*
 * Supplies a vlayout DelegateAdapter section listing CourseDetailsItemBean entries, one row per
 * entry, showing its name, details, icon resource and people count. A null list gives zero rows.
 * The click listener is not set by the constructor, so it is null unless setListener runs before
 * holders are created, and it is handed to each CourseTryDetailsHolder at creation.
 */
package com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CourseDetailsItemBean;
import com.norvetec.baodian.mvp.ui.holder.CourseTryDetailsHolder;

import java.util.List;

public class CourseTryDetailsAdapter   extends DelegateAdapter.Adapter<CourseTryDetailsHolder> {

    public List<CourseDetailsItemBean> detailsList ;
    public LayoutHelper helper;
    public OnItemClickListener2 listener;

    public CourseTryDetailsAdapter(LayoutHelper helper,List<CourseDetailsItemBean> myList){
        this.helper = helper;
        this.detailsList = myList;

        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the section shows no rows instead of failing.
        return detailsList == null ? 0 : detailsList.size() ;
    }


    @Override
    public void onBindViewHolder(CourseTryDetailsHolder courseTryDetailsHolder, int i) {
        CourseDetailsItemBean bean = detailsList.get(i);
        courseTryDetailsHolder.titleText.setText(bean.getFunctionName());
        courseTryDetailsHolder.describeText.setText(bean.getFunctionDetails());
        // The icon is a drawable resource id stored on the bean, set directly without loading from
        // the network.
        courseTryDetailsHolder.picImage.setImageResource(bean.getFunctionIcId());
        courseTryDetailsHolder.numText.setText(bean.getFunctionPeople());
    }

    @Override
    public CourseTryDetailsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewHolder = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.course_details,viewGroup, false);
        // Holders keep the listener as it is when they are created; a later setListener does not
        // reach them.
        return new CourseTryDetailsHolder(viewHolder,listener);
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
