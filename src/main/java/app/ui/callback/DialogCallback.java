/*
 * A callback handed a View together with an android.app AlertDialog.
 */
package app.ui.callback;

import android.app.AlertDialog;
import android.view.View;

public interface DialogCallback {
    void onDialogAction(View view, AlertDialog alertDialog);
}
