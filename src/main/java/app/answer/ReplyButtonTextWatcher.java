/*
 * Styles a dialog's submit button from its EditText content as the user types; only
 * afterTextChanged acts. Empty text leaves the button with the note_null_textbutton background and
 * white text. Non-empty text gives it login_btn_bg_sel and leaves the text color as it was.
 */
package app.answer;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.norvetec.baodian.R;

public class ReplyButtonTextWatcher implements TextWatcher {
    public final DiscussDialogs owner; public final Button button; public final Context context;
    public ReplyButtonTextWatcher(DiscussDialogs owner, Button button, Context context) {
        this.owner = owner; this.button = button; this.context = context;
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            button.setBackground(context.getResources().getDrawable(R.drawable.login_btn_bg_sel));
            button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            button.setBackground(context.getResources().getDrawable(R.drawable.login_btn_bg_sel));
        }
        // This later check sets the background that remains: after the last character is deleted,
        // the button shows note_null_textbutton.
        if (TextUtils.isEmpty(s)) {
            button.setBackground(context.getResources().getDrawable(R.drawable.note_null_textbutton));
            button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            button.setBackground(context.getResources().getDrawable(R.drawable.login_btn_bg_sel));
        }
    }
}
