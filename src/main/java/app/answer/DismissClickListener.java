/*
 * Click handler whose only action is to close the dialog it was created with, whatever view was
 * clicked.
 */
package app.answer;

import android.app.AlertDialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;

    public DismissClickListener(DiscussDialogs owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
