/*
 * Shows one video_message row for each entry in rows. onBindViewHolder sets nothing, so every row
 * shows the layout as inflated, and the entries only decide how many rows there are.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoMessageBean;

import java.util.ArrayList;

public class VideoMessageAdapter extends RecyclerView.Adapter<VideoMessageAdapter.ViewHolder> {
    private ArrayList<VideoMessageBean.DataBean.RowsBean> rows;
    private Context context;

    public VideoMessageAdapter(ArrayList<VideoMessageBean.DataBean.RowsBean> rows, Context context) {
        this.rows = rows;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // rows is read by reference, so its size at each call sets the row count; it must not be
        // null.
        return rows.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With a null root, the XML root's layout attributes are not applied when the view is
        // created.
        View view = LinearLayout.inflate(context, R.layout.video_message,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
