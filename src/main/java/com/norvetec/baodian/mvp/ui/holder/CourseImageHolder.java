package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

/**
 * Holds the course picture and the empty-state layout for one row. It binds nothing by itself.
 */
public class CourseImageHolder extends RecyclerView.ViewHolder {
    public ImageView courseImage;
    public LinearLayout emptyLayout;
    public CourseImageHolder(@NonNull View itemView) {
        super(itemView);
        courseImage=itemView.findViewById(R.id.course_img);
        emptyLayout=itemView.findViewById(R.id.no_ly);
    }
}
