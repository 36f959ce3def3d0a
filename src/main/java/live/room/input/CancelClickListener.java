/*
 * Closes the message input dialog when its cancel view is clicked; the dialog's own dismiss also
 * hides the keyboard and clears the room's input flag.
 */
package live.room.input;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

  public final MessageInputDialog dialog;

  public CancelClickListener(MessageInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
