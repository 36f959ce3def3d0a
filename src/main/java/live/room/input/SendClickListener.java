/*
 * Sends the typed text to the room when the send view is clicked; empty input is rejected with a
 * long toast instead.
 */
package live.room.input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class SendClickListener implements View.OnClickListener {

  public final MessageInputDialog dialog;

  public SendClickListener(MessageInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (MessageInputDialog.getInputView(dialog).getText().length() > 0) {
      // Prefixing an empty string converts the editable text to a plain String before it is sent.
      String msg = "" + MessageInputDialog.getInputView(dialog).getText();
      MessageInputDialog.forwardSend(dialog, msg);
      MessageInputDialog.getInputMethodManager(dialog)
          .showSoftInput(MessageInputDialog.getInputView(dialog),
              InputMethodManager.HIDE_NOT_ALWAYS);
      // Dismissing after a send also hides the keyboard and clears the room's input flag.
      dialog.dismiss();
    } else {
      Toast.makeText(MessageInputDialog.getDialogContext(dialog),
          "输入的内容不能为空!",
          Toast.LENGTH_LONG).show();
    }
  }
}
