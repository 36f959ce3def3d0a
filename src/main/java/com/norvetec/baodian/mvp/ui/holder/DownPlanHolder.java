/*
 * Holds the name, two tip texts, the button text and three decoration views of one plan row. Only
 * the button text is made clickable, and a tap on it is passed to the click listener with the
 * row's adapter position.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;

public class DownPlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public OnItemClickListener2 clickListener;
    public TextView nameText;
    public TextView tips1Text;
    public TextView tips2Text;
    public TextView buttonText;
    public View blueTagView;
    public View bottomLeftView;
    public View bottomRightView;
    public DownPlanHolder(@NonNull View itemView, OnItemClickListener2 clickListener) {
        super(itemView);
        this.clickListener=clickListener;
        nameText=itemView.findViewById(R.id.plan_down_name);
        tips1Text=itemView.findViewById(R.id.plan_down_tips1);
        tips2Text=itemView.findViewById(R.id.plan_down_tips2);
        blueTagView=itemView.findViewById(R.id.plan_blue_tag);
        buttonText=itemView.findViewById(R.id.btn_d_txt);
        bottomLeftView=itemView.findViewById(R.id.di_l);
        bottomRightView=itemView.findViewById(R.id.di_w);
        // Only this view is registered, so taps elsewhere in the row are not reported, and the v
        // passed on is always buttonText.
        buttonText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
