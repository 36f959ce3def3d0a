/*
 * Timer task that asks the input method to show the keyboard for the dialog's input field; the
 * dialog's show schedules it.
 */
package live.room.input;

import android.app.Service;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

public class ShowKeyboardTask extends TimerTask {

  public final MessageInputDialog dialog;

  public ShowKeyboardTask(MessageInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    InputMethodManager inputManager = (InputMethodManager) MessageInputDialog.getInputView(dialog).getContext()
        .getSystemService(Service.INPUT_METHOD_SERVICE);
    // Flag 0 requests the keyboard with no extra show options.
    inputManager.showSoftInput(MessageInputDialog.getInputView(dialog), 0);
  }
}
