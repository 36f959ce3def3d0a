/*
 * Updates the quick-login controls on each change to the phone field. The clear icon shows
 * whenever there is text, and the check-login button is enabled and colored only at exactly 11
 * characters. The get-code button is hidden on every change.
 */
package app.ui.listener3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;

/**
 * 代码方式实现的待验证手机号TextWatcher包装类
 */
public class QuickLoginPhoneWatcher implements TextWatcher {
    public final QuickLoginActivity activity;

    public QuickLoginPhoneWatcher(QuickLoginActivity quickLoginActivity) {
        this.activity = quickLoginActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!StringUtils.isEmpty(s.toString()) && s.length() > 0) {
            activity.cleanIv.setVisibility(View.VISIBLE);//有文本时显示清除按钮
        } else {
            activity.cleanIv.setVisibility(View.GONE);
        }
        //判断是否是手机号
        if (!StringUtils.isEmpty(s.toString())) {
            // Only the length is tested, not the characters: "12345678901" enables the button,
            // while a 10- or 12-character entry disables it and greys its text.
            if (s.length() == 11) {
                activity.checkLoginBtn.setEnabled(true);
                activity.checkLoginBtn.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            } else {
                activity.checkLoginBtn.setEnabled(false);
                activity.checkLoginBtn.setTextColor(activity.getResources().getColor(R.color.qloginButtonColor));
            }
        } else {
            activity.checkLoginBtn.setEnabled(false);
            activity.checkLoginBtn.setTextColor(activity.getResources().getColor(R.color.qloginButtonColor));
        }
        // Runs on every change, so any edit hides getLoginCodeBtn and shows checkLoginBtn again,
        // whatever state they were in.
        activity.checkLoginBtn.setVisibility(View.VISIBLE);
        activity.getLoginCodeBtn.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
