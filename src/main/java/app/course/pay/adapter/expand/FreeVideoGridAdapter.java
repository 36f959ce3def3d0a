/*
 * RecyclerView adapter backed by its own copy of a video list; setItems replaces the contents and
 * redraws every cell. Each bind reads the bean's name, progress and playing values once. It also
 * sets a click listener that reports the holder's current adapter position to the optional
 * OnItemClickListener2.
 */
package app.course.pay.adapter.expand;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoListItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the free trial videos on the video player screen: one cell per video with its name and
 * watched state; the playing video is drawn in the accent colour.
 */
public class FreeVideoGridAdapter extends RecyclerView.Adapter<FreeVideoGridAdapter.ViewHolder> {

    /**
     * An own list, so later changes to the list passed to setItems show only when setItems is
     * called again.
     */
    private final List<VideoListItemBean> items = new ArrayList<>();
    private OnItemClickListener2 listener;

    public void setItems(List<VideoListItemBean> list) {
        items.clear();
        items.addAll(list);
        // Refreshes the whole set: there are no item animations, and every visible cell is bound
        // again.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_free_video_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoListItemBean bean = items.get(position);
        // The text is the value held at bind time; a later change in the bean shows only after the
        // cell is bound again.
        holder.nameText.setText(bean.getItemName().get());
        holder.progressText.setText(bean.getProgressContent().get());
        holder.nameText.setTextColor(bean.isPlaying().get()
                ? Color.parseColor("#5BB8FF") : Color.parseColor("#333333"));
        // Each bind sets a new listener, replacing the one left on the recycled view.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens, not when the cell was bound, so it
                // stays correct after items move; it can be NO_POSITION (-1) while the list is
                // updating.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView progressText;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_free_video_grid; otherwise findViewById returns null and
            // setText fails when the cell is bound.
            nameText = itemView.findViewById(R.id.free_video_name);
            progressText = itemView.findViewById(R.id.free_video_progress);
        }
    }
}
