/*
 * Closes the given alert dialog on click; the adapter reference is stored alongside it, but the
 * click itself only dismisses the dialog.
 */
package app.study.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DismissDialogClickListener implements View.OnClickListener {
    public final FeedTalkAdapter owner;
    public final AlertDialog dialog;

    public DismissDialogClickListener(FeedTalkAdapter owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
