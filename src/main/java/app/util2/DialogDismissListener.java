/*
 * Click handler that only dismisses the given AlertDialog; the stored activity is kept as a field,
 * but onClick never reads it.
 */
package app.util2;

import android.app.AlertDialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final BaseActivity2 activity;
    public final AlertDialog dialog;

    public DialogDismissListener(BaseActivity2 activity2, AlertDialog dialog) {
        this.activity = activity2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
