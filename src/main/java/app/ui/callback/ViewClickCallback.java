/*
 * A single-method callback taking one View argument.
 */
package app.ui.callback;

import android.view.View;

public interface ViewClickCallback {
    void onViewClick(View view);
}
