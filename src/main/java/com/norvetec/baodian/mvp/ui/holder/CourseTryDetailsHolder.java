/*
 * Holds the title, description, count and picture views of one course row. A tap on the row goes
 * to the click listener with the row's adapter position; a null listener ignores taps.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;

public class CourseTryDetailsHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public OnItemClickListener2 clickListener;
    public TextView titleText;
    public TextView describeText;
    public TextView numText;
    public ImageView picImage;
    public CourseTryDetailsHolder(View itemView,OnItemClickListener2 clickListener) {
        super(itemView);
        titleText=itemView.findViewById(R.id.course_tv_title);
        describeText=itemView.findViewById(R.id.course_tv_describe);
        picImage=itemView.findViewById(R.id.course_iv_pic);
        numText=itemView.findViewById(R.id.course_tv_num);
        this.clickListener = clickListener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while an adapter change is
            // not yet laid out, so the listener must handle -1.
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
