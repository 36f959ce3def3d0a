/*
 * Renders a list of numbered answer-sheet cells. Each cell is colored by the answer state in its
 * map and by whether it is the selected position. The constructor copies the caller's maps into
 * its own list and reads the palette mode once from the QuestionBankBean singleton.
 * onCreateViewHolder hands each holder the click listener current at that moment, and
 * onBindViewHolder picks background and text colors from the state enum. Nothing here rebinds
 * after selectedPosition or the list changes, so a caller that edits them must notify the adapter
 * itself.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ItemClickCallback;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.utils.MyViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Answer_InterFace_Adapter extends RecyclerView.Adapter<MyViewHolder> {

    //样式模式，决定 NO_PY 状态下的色值
    public int styleMode = 1;
    public Context context;
    public ItemClickCallback listener;
    public int selectedPosition;
    public List<Map<String, Object>> items;

    /**
     * Copies the entries into a fresh ArrayList, so later adds or removes on the caller's list do
     * not reach the adapter, while the maps themselves stay shared. A null list makes addAll
     * throw. The singleton's tag replaces the default of 1 for styleMode; any value other than 1
     * selects the second palette.
     */
    public Answer_InterFace_Adapter(Context context, List<Map<String, Object>> items, int selectedPosition) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        styleMode = QuestionBankBean.getInstance().getTag();

        this.items = new ArrayList<>();
        this.items.clear();
        this.items.addAll(items);

    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder keeps the listener reference passed here, so setListener must run before
        // holders are created; a later call only affects holders built afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.iteam_answer_interface, parent, false);
        return new MyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Map<String, Object> item = items.get(position);
        // Each map must hold an Integer under "number" and a TiKaPageEnum under "state". A missing
        // number fails on unboxing and a missing state fails when the switch reads it.
        int number = (int) item.get("number");
        holder.numberText.setText(String.valueOf(number));
        TiKaPageEnum state = (TiKaPageEnum) item.get("state");
        switch (state) {
            case NO_PY:
                // In every state the selected cell gets its own background and text pair. For
                // NO_PY the two colors of the unselected cell are simply swapped: in mode 1 the
                // unselected background becomes the selected text color and the reverse.
                if (styleMode == 1) {
                    if (position == selectedPosition) {
                        holder.numberText.setBackgroundColor(Color.parseColor("#5BB8FF"));
                        holder.numberText.setTextColor(Color.parseColor("#DEF1FF"));
                    } else {
                        holder.numberText.setBackgroundColor(Color.parseColor("#DEF1FF"));
                        holder.numberText.setTextColor(Color.parseColor("#5BB8FF"));
                    }
                } else {
                    if (position == selectedPosition) {
                        holder.numberText.setBackgroundColor(Color.parseColor("#F5BB5C"));
                        holder.numberText.setTextColor(Color.parseColor("#FDF1DE"));
                    } else {
                        holder.numberText.setBackgroundColor(Color.parseColor("#FDF1DE"));
                        holder.numberText.setTextColor(Color.parseColor("#F5BB5C"));
                    }
                }

                break;
            case NO_ANSWER:
                if (position == selectedPosition) {
                    holder.numberText.setBackgroundColor(Color.parseColor("#C4C4C4"));
                    holder.numberText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.numberText.setBackgroundColor(Color.parseColor("#E8E8E8"));
                    holder.numberText.setTextColor(Color.parseColor("#A8A8A8"));
                }
                break;
            case ANSWER_RIGHT:
                if (position == selectedPosition) {
                    holder.numberText.setBackgroundColor(Color.parseColor("#00CD9B"));
                    holder.numberText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.numberText.setBackgroundColor(Color.parseColor("#CCF5EB"));
                    holder.numberText.setTextColor(Color.parseColor("#00CD9B"));
                }
                break;
            case ANSWER_WRONG:
                if (position == selectedPosition) {
                    holder.numberText.setBackgroundColor(Color.parseColor("#FF7173"));
                    holder.numberText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.numberText.setBackgroundColor(Color.parseColor("#FFE3E3"));
                    holder.numberText.setTextColor(Color.parseColor("#FF7173"));
                }
                break;
            // Any other state sets no colors, so a recycled holder keeps whatever colors its
            // previous binding left.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

}
