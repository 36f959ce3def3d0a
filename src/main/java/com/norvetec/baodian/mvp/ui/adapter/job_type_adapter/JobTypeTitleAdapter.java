/*
 * Supplies a vlayout DelegateAdapter section that shows the same title in every row. The caller
 * passes the layout helper, row count and title, and onCreateLayoutHelper hands that helper back
 * to the outer adapter. Each row is inflated from job_type_title into a CourseTitleHolder, and
 * binding ignores the position.
 */
package com.norvetec.baodian.mvp.ui.adapter.job_type_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.holder.CourseTitleHolder;

public class JobTypeTitleAdapter extends DelegateAdapter.Adapter<CourseTitleHolder> {
    public LayoutHelper layoutHelper;
    public String title;

    /**
     * Returned unchanged by getItemCount: 1 gives a single header row and 0 hides the section.
     */
    public int itemCount;

    public JobTypeTitleAdapter(LayoutHelper layoutHelper, int itemCount, String title) {
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.title = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseTitleHolder holder, int position) {
        holder.titleText.setText(title);
    }

    @NonNull
    @Override
    public CourseTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_type_title, parent, false);
        return new CourseTitleHolder(view);
    }
}
