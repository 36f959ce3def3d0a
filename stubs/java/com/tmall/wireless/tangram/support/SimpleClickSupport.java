// Stand-in for Tangram's SimpleClickSupport (com.tmall.wireless.tangram.support); Tangram's releases are built on the pre-AndroidX RecyclerView.
package com.tmall.wireless.tangram.support;

import android.view.View;

import androidx.annotation.NonNull;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * Receives the clicks of cells that set themselves as a view's click listener. Subclasses
 * override defaultClick.
 */
public class SimpleClickSupport {

    public void onClick(View targetView, BaseCell cell, int eventType) {
        defaultClick(targetView, cell, eventType);
    }

    public void defaultClick(@NonNull View targetView, @NonNull BaseCell cell, int eventType) {
    }
}
