/*
 * Switches the commitBind button's background between a normal and a selected drawable as the
 * watched field's text changes, loading the drawables through the screen's activity field.
 */
package app.ui.listener3;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;

/**
 * 代码方式实现的绑定手机号码TextWatcher包装类
 */
public class BindPhoneTextWatcher implements TextWatcher {
    public final BadingPhoneNumber activity;

    public BindPhoneTextWatcher(BadingPhoneNumber badingPhoneNumber) {
        this.activity = badingPhoneNumber;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // The normal drawable is chosen only when s is null and count is 0; every other call
        // selects the selected drawable.
        if (s == null && count == 0) {
            activity.commitBind.setBackground(activity.activity.getDrawable(R.drawable.login_button_normal));
        } else {
            activity.commitBind.setBackground(activity.activity.getDrawable(R.drawable.login_button_sel));
        }

    }

    /**
     * Runs after beforeTextChanged for the same edit, so the background set here is the one left
     * on screen; it also reads the bindYanZheng field, not just s.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (activity.bindYanZheng.getText().toString() != null && (s.toString() != null)) {
            activity.commitBind.setBackground(activity.activity.getDrawable(R.drawable.login_button_sel));
        } else {
            activity.commitBind.setBackground(activity.activity.getDrawable(R.drawable.login_button_normal));
        }
    }
}
