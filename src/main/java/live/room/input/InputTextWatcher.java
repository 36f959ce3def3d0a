/*
 * Keeps the send button's look in step with the input text: one background while the field is
 * empty and another once it holds any character.
 */
package live.room.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvetec.baodian.R;

public class InputTextWatcher implements TextWatcher {

  public final MessageInputDialog dialog;

  public InputTextWatcher(MessageInputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The length is checked after every edit, so deleting the last character (length going from 1
    // to 0) switches back to the default background.
    if (s.length() == 0) {
      MessageInputDialog.getSendView(dialog)
          .setBackgroundResource(R.drawable.message_send_btn_default);

    } else {
      MessageInputDialog.getSendView(dialog)
          .setBackgroundResource(R.drawable.message_send_btn_choose);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
