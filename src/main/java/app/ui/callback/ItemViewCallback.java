/*
 * A callback taking a View and an int position.
 */
package app.ui.callback;

import android.view.View;

public interface ItemViewCallback {
    void onViewItem(View view, int position);
}
