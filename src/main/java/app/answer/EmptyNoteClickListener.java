/*
 * Click handler that closes the dialog and sends an empty string, with the clicked view, through
 * the text callback. It uses the same call that a submitted note uses.
 */
package app.answer;

import android.app.AlertDialog;
import android.view.View;

import app.ui.callback.ClickCallbacks;

public class EmptyNoteClickListener implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final ClickCallbacks.TextCallback callback;

    public EmptyNoteClickListener(DiscussDialogs owner, AlertDialog dialog, ClickCallbacks.TextCallback callback) {
        this.owner = owner;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onTextClick(v, "");
    }
}
