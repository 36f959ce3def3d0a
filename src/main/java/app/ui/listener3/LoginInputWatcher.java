/*
 * Watches the account input on LoginActivity. Clearing the account also clears the password field,
 * and typing in it toggles the clear icon. The login button is enabled once both account and
 * password hold text.
 */
package app.ui.listener3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginInputWatcher implements TextWatcher{

    public final LoginActivity activity;

    public LoginInputWatcher(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, and an empty account wipes passEt so no password stays behind for
        // a blank account.
        if (StringUtils.isEmpty(editable.toString())) {
            activity.passEt.getText().clear();
        }
    }

    /**
     *  账号有内容时显示清除按钮，账号和密码都有内容时启用登录按钮
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The visibility is set on every change, so the clear icon follows the current text.
        if (!StringUtils.isEmpty(s.toString()) && s.length() > 0) {
            activity.cleanIv.setVisibility(View.VISIBLE);
        } else {
            activity.cleanIv.setVisibility(View.GONE);
        }
        // This method only ever enables the button and never disables it. Deleting text here
        // therefore leaves the button in its earlier state.
        if (!StringUtils.isEmpty(s.toString())&&s.length() > 0 && !StringUtils.isEmpty(activity.passEt.getText().toString())&&activity.passEt.getText().toString().length() > 0) {
            activity.loginBtn.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
