/*
 * Callbacks for a tap or long press on a list item.
 */
package app.player.callback;

import android.view.View;

/**
 * 列表中回调接口，长按
 */
public interface ItemClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
