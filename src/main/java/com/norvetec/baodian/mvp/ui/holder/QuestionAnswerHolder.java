/*
 * Holds the views of one answered-question row: tag and top images, right and user answers,
 * accuracy, status, feedback, an item image, a video-explanation area, a divider line, a
 * test-level area and a wrapping layout. Taps on the feedback text, the video-explanation layout
 * and the row itself all go to one click listener with the row's layout position. Long presses on
 * the row go to the long-press callback. A null listener makes that gesture do nothing.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.ui.callback.ItemViewCallback;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

public class QuestionAnswerHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public OnItemClickListener2 clickListener;
    public ItemViewCallback longClickListener;

    public ImageView tagImage;
    public ImageView topImage;
    public TextView rightAnswerText;
    public LinearLayout userSelectLayout;
    public TextView userAnswerText;
    public LinearLayout accuracyLayout;
    public TextView accuracyText;
    public ConstraintLayout statusLayout;
    public TextView statusText;
    public TextView feedbackText;
    public ImageView itemImage;
    public RelativeLayout videoExplainLayout;
    public ImageView lineImage;
    public LinearLayout testLevelLayout;
    public WarpLinearLayout wrapLayout;

    public QuestionAnswerHolder(View itemView, OnItemClickListener2 clickListener, ItemViewCallback longClickListener) {
        super(itemView);
        tagImage=itemView.findViewById(R.id.questionanswer_lv_tag);
        topImage=itemView.findViewById(R.id.questionanswer_ll_top);
        rightAnswerText=itemView.findViewById(R.id.item_question_tv_rightanswer);
        userSelectLayout=itemView.findViewById(R.id.questionanswer_ll_userselect);
        userAnswerText=itemView.findViewById(R.id.item_question_tv_useranswer);
        accuracyLayout=itemView.findViewById(R.id.questionanswer_ll_accuracyrate);
        accuracyText=itemView.findViewById(R.id.item_question_tv_accuracyrate);
        statusLayout=itemView.findViewById(R.id.questionanswer_cl_status);
        statusText=itemView.findViewById(R.id.item_question_tv_status);
        feedbackText=itemView.findViewById(R.id.fankui_tv);
        itemImage=itemView.findViewById(R.id.item_question_iv);
        videoExplainLayout=itemView.findViewById(R.id.videoExplain_ly);
        lineImage=itemView.findViewById(R.id.di_line);
        testLevelLayout=itemView.findViewById(R.id.questionanswer_ll_testLevel);
        wrapLayout=itemView.findViewById(R.id.level_wrap);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Three views share this handler, so the listener must tell them apart by the v it
        // receives, for example by comparing v.getId() with fankui_tv or videoExplain_ly.
        feedbackText.setOnClickListener(this);
        videoExplainLayout.setOnClickListener(this);
        itemView.setOnClickListener(this);
        // A tap inside feedbackText or videoExplainLayout is consumed by that view, so the
        // row-level click does not also fire.
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            longClickListener.onViewItem(v, getLayoutPosition());
        }
        // Always true, so a long press is consumed and no click follows it.
        return true;
    }
}
