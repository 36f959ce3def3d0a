/*
 * Looks up the title text view once, so binding a row only sets its text.
 */
package com.norvetec.defend.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.player.callback.ItemClickListener;

import com.norvetec.baodian.R;

/**
 * 模拟题的题目行 (defend_moni_item_title).
 */
public class MoNiTitleHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public MoNiTitleHolder(@NonNull View itemView, ItemClickListener callback) {
        super(itemView);
        // findViewById returns null when the row layout has no such id, which leaves titleText
        // null.
        titleText = itemView.findViewById(R.id.moni_title_tv);
    }
}
