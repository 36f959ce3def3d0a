/*
 * Finds the title text view of one row once, at construction, so binding code can set the title
 * directly; no listeners are attached.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

public class CourseTitleHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public ImageView iconImage;
    public CourseTitleHolder(@NonNull View itemView) {
        super(itemView);
        titleText=itemView.findViewById(R.id.job_title_txt);
    }
}
