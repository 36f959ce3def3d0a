/*
 * Holds one plan row with a name, two tip texts, a tag view and a button text. Only the button is
 * clickable: a tap there sends the button view and the holder's adapter position to the optional
 * callback.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;

public class UpPlanHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView nameText;//名称
    public TextView tip1Text;
    public TextView tip2Text;
    public View tagsView;
    public TextView buttonText;

    public OnItemClickListener2 clickListener;
    public  UpPlanHolder(@NonNull View itemView, OnItemClickListener2 clickListener) {
        super(itemView);
         this.clickListener=clickListener;
        this.nameText=itemView.findViewById(R.id.plan_up_name);
        this.tip1Text=itemView.findViewById(R.id.plan_up_tip1);
        this.tip2Text=itemView.findViewById(R.id.plan_up_tip2);
        this.tagsView=itemView.findViewById(R.id.tags_up);
        this.buttonText=itemView.findViewById(R.id.btn_txt);
        // Only buttonText gets a listener, so taps elsewhere in the row do nothing here. The
        // layout must contain btn_txt, because a null result from findViewById would throw here.
        this.buttonText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is removed or
        // not yet bound, so the callback can receive -1.
        if (clickListener != null) clickListener.onItemClick(v, getAdapterPosition());
    }
}
