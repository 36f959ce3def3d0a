/*
 * Wraps a row view for RecyclerView as it is, finding no child views and attaching no listeners.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class JobTypeListHolder extends RecyclerView.ViewHolder {
    public JobTypeListHolder(@NonNull View itemView) {
        super(itemView);
    }
}
