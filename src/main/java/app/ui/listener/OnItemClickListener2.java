/*
 * Single-method listener, so a lambda can implement it.
 */
package app.ui.listener;

import android.view.View;

/**
 * 列表条目点击回调：view 为被点击的条目视图，position 为条目位置
 */
public interface OnItemClickListener2 {
    void onItemClick(View view, int position);
}
