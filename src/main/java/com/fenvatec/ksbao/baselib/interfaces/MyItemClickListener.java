/*
 * Callback for a tap on a list row, given the clicked view and its position.
 */
package com.fenvatec.ksbao.baselib.interfaces;

import android.view.View;

/**
 * Click on the item at a list position.
 */
public interface MyItemClickListener {
    void onItemClick(View view, int position);
}
