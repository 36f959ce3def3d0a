/*
 * Lists the summaries of one video update as numbered rows, reusing the update_video_iteam layout
 * and binding only the title text. Taps go to UpdateVideoSecondClickListener with this adapter and
 * the position. The listener set through setItemClickListener can be reached via the static
 * getItemClickListener.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.UpdateVideoSecondClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UpdateVideoSeckendBean;

import java.util.List;

public class UpdateVideoSeckendAdapter extends RecyclerView.Adapter<UpdateVideoSeckendAdapter.ViewHolder> {

    private List<UpdateVideoSeckendBean.DataBean> items;
    private Context context;
    private OnItemClickListener2 itemClickListener;

    public UpdateVideoSeckendAdapter(List<UpdateVideoSeckendBean.DataBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public static OnItemClickListener2 getItemClickListener(UpdateVideoSeckendAdapter adapter) {
        return adapter.itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This is the same row layout as UpdateVideoAdapter. Only its videoname view is used here,
        // so the red dot stays as the layout defines it.
        View itemView = View.inflate(context, R.layout.update_video_iteam, null);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Numbering is one-based: position 0 with summary S shows "1.S".
        holder.titleText.setText((position + 1) + "." + items.get(position).getSummary());

        holder.itemView.setOnClickListener(new UpdateVideoSecondClickListener(this, position));

    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.videoname);

        }
    }
}
