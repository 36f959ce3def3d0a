/*
 * Wraps a row view for RecyclerView without finding any child views or setting any listeners.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CourseTabHolder extends RecyclerView.ViewHolder {
    public CourseTabHolder(@NonNull View itemView) {
        super(itemView);
    }
}
