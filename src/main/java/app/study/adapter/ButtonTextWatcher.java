/*
 * Restyles a button whenever the watched text changes, so an empty field shows a different
 * background from a filled one; the adapter supplies the activity whose resources provide the
 * drawables.
 */
package app.study.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.norvetec.baodian.R;

public class ButtonTextWatcher implements TextWatcher {
    public final FeedTalkAdapter adapter;
    public final Button button;

    public ButtonTextWatcher(FeedTalkAdapter adapter, Button button) {
        this.adapter = adapter;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The second check below decides the final look: empty text ends with the
        // note_null_textbutton background and white text, and non-empty text ends with
        // login_btn_bg_sel, with the text colour left as it was.
        if (TextUtils.isEmpty(s)) {
            button.setBackground(adapter.activity.getResources().getDrawable(R.drawable.login_btn_bg_sel));
            button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            button.setBackground(adapter.activity.getResources().getDrawable(R.drawable.login_btn_bg_sel));
        }
        if (TextUtils.isEmpty(s)) {
            button.setBackground(adapter.activity.getResources().getDrawable(R.drawable.note_null_textbutton));
            button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            button.setBackground(adapter.activity.getResources().getDrawable(R.drawable.login_btn_bg_sel));
        }
    }
}
