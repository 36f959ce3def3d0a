/*
 * Callback for a click on a list item, receiving the clicked view and its position.
 */
package app.util2;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(View view, int position);
}
