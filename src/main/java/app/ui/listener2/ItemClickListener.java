/*
 * A click listener that forwards each click to an ItemClickCallback along with the position fixed
 * at construction. One callback can therefore be shared by many listeners that carry different
 * positions.
 */
package app.ui.listener2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public final ItemClickCallback callback;
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the position first and the view second. A null callback throws a
        // NullPointerException here on click.
        callback.onItemClick(position, v);
    }
}
