/*
 * Looks up the voice icon and the length text once per row view and sets one click listener that
 * reports the tapped row.
 */
package com.norvetec.defend.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.player.callback.ItemClickListener;

import com.norvetec.baodian.R;

/**
 * 一条录音回答的行 (defend_moni_item_answer): the voice icon and the length. A tap hands the row's
 * position in the page's list (the title row is position 0) to the callback.
 */
public class MoNiAnswerListHolder extends RecyclerView.ViewHolder {
    public TextView timeText;
    public ImageView animView;

    public MoNiAnswerListHolder(@NonNull View itemView, ItemClickListener callback) {
        super(itemView);
        timeText = itemView.findViewById(R.id.moni_answer_time);
        animView = itemView.findViewById(R.id.moni_answer_anim);
        // The position is read when the tap happens, not when the row is bound, so it follows rows
        // inserted above; it is -1 while the row is being removed.
        itemView.setOnClickListener(v -> {
            // With a null callback a tap is ignored.
            if (callback != null) {
                callback.onItemClick(v, getAdapterPosition());
            }
        });
    }
}
