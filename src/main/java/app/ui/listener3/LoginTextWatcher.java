/*
 * Text watcher for the login screen that enables the login button once the password is longer than
 * five characters and the user number field is not empty. It only ever enables the button and
 * never disables it.
 */
package app.ui.listener3;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginTextWatcher implements TextWatcher {
    public final LoginActivity activity;

        public LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Here the password is the edited text itself: 6 characters with user "a" enables the
        // button, while 5 characters leaves the button as it was.
        if (!StringUtils.isEmpty(charSequence.toString()) && charSequence.toString().length() > 5 && !StringUtils.isEmpty(activity.userNumEt.getText().toString()) && activity.userNumEt.getText().toString().length() > 0){
            activity.loginBtn.setEnabled(true );
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This check reads passEt directly rather than the edited text, so it still tests the
        // password field when the watcher is on the user number field.
        if (!StringUtils.isEmpty(activity.passEt.getText().toString()) && activity.passEt.getText().toString().length() > 5 && !StringUtils.isEmpty(activity.userNumEt.getText().toString()) && activity.userNumEt.getText().toString().length() > 0){
            activity.loginBtn.setEnabled(true );
        }
    }
}
