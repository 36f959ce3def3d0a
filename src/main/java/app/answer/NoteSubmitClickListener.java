/*
 * Click handler that closes the note dialog and passes the text typed into the input field to the
 * callback, along with the clicked view.
 */
package app.answer;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.ui.callback.ClickCallbacks;

public class NoteSubmitClickListener implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final ClickCallbacks.TextCallback callback;
    public final EditText input;

    public NoteSubmitClickListener(DiscussDialogs owner, AlertDialog dialog, ClickCallbacks.TextCallback callback, EditText input) {
        this.owner = owner;
        this.dialog = dialog;
        this.callback = callback;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Leading and trailing whitespace is removed; for example, "  note  " becomes "note", and
        // an all-space entry arrives as an empty string.
        callback.onTextClick(v, input.getText().toString().trim());
    }
}
