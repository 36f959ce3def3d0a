/*
 * Lists video update entries, one row per DataBean. A red dot and the title colour show whether
 * the entry's hit count is non-zero. Each title is assembled from the update date and the video
 * count. A tap goes to UpdateVideoClickListener, built from this adapter and the position, which
 * can reach the registered OnItemClickListener2 through the static getItemClickListener.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.UpdateVideoClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UpdateVideoBean;

import java.util.List;

public class UpdateVideoAdapter extends RecyclerView.Adapter<UpdateVideoAdapter.ViewHolder> {

    private List<UpdateVideoBean.DataBean> items;
    private Context context;
    private OnItemClickListener2 itemClickListener;

    public UpdateVideoAdapter(List<UpdateVideoBean.DataBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // items is read live on every call and must not be null.
        return items.size();
    }

    public void setItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public static OnItemClickListener2 getItemClickListener(UpdateVideoAdapter adapter) {
        return adapter.itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View itemView = View.inflate(context, R.layout.update_video_iteam, null);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only a hit count of exactly zero hides the dot and uses the yijian_feedback colour. Any
        // other value shows the dot with textColorUnchecked. Both branches set the visibility and
        // the colour, so recycled rows never keep the old state.
        if (items.get(position).getHitCount() == 0) {

            holder.redDot.setVisibility(View.GONE);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.yijian_feedback));

        } else {

            holder.titleText.setTextColor(context.getResources().getColor(R.color.textColorUnchecked));
            holder.redDot.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new UpdateVideoClickListener(this, position));

        // For a video count of 3, the title ends in 更新了 3条视频, after the update date and the fixed
        // label.
        holder.titleText.setText(items.get(position).getUpdateDate() + "   考点精讲    "
                + "更新了 " + items.get(position).getVideoCout() + "条视频");

    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the title and dot views, looked up once per inflated row and reused on every later
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private ImageView redDot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.videoname);
            redDot = itemView.findViewById(R.id.videoReddog);

        }
    }
}
