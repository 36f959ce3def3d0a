/*
 * Holds the title, time, test, hour, price, people and xyText views of one course row, and
 * forwards taps on the whole row to a click listener.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;

public class CoursePayTxtHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleText;
    public TextView timeText;
    public TextView testText;
    public TextView hourText;
    public TextView priceText;
    public TextView peopleText;
    public TextView xyText;
    public OnItemClickListener2 clickListener;

    public CoursePayTxtHolder(@NonNull View itemView, OnItemClickListener2 clickListener) {
        super(itemView);
        titleText = itemView.findViewById(R.id.course_title_tv);
        timeText = itemView.findViewById(R.id.course_time_tv);
        testText = itemView.findViewById(R.id.course_test_tv);
        hourText = itemView.findViewById(R.id.course_hour_tv);
        priceText = itemView.findViewById(R.id.course_price_tv);
        peopleText = itemView.findViewById(R.id.course_people_tv);
        xyText = itemView.findViewById(R.id.course_xy_tv);

        itemView.setOnClickListener(this);

        // The listener is stored after registration, but onClick reads it only when a tap arrives,
        // so this order does not matter.
        this.clickListener = clickListener;



    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // This reports the adapter position, which is RecyclerView.NO_POSITION (-1) while the
            // row's position is unknown, so the listener should check for -1.
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
