/*
 * Shows one ImageView for each drawable resource id in images and forwards taps to
 * HeadderItemClickListener, which receives this adapter and the tapped position. The host's
 * ItemClickListener is stored by setListener and read back through the static getListener, so it
 * is null until setListener is called.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.HeadderItemClickListener;

import com.norvetec.baodian.R;

import java.util.ArrayList;

public class HeadderAdapter extends RecyclerView.Adapter<HeadderAdapter.ViewHolder>  {


    /**
     * Drawable resource ids, passed directly to setImageResource.
     */
    public ArrayList<Integer> images;
    public Context context;
    public ItemClickListener listener;


    public HeadderAdapter(ArrayList<Integer> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static ItemClickListener getListener(HeadderAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item's layout_ attributes are ignored and RecyclerView
        // uses default params.
        View view = LinearLayout.inflate(context,R.layout.headerimage_iteam,null);
        return new ViewHolder(view);
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadderAdapter.ViewHolder holder, final int position) {
        holder.imageView.setImageResource(images.get(position));
        // A new listener per bind captures this bind's position, so a recycled holder reports the
        // row it now shows.
        holder.imageView.setOnClickListener(new HeadderItemClickListener(this, position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.headPicture);
        }
    }
}
