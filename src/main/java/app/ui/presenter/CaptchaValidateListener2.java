/*
 * Reacts to the captcha SDK's callbacks during phone binding. A non-empty validate token is stored
 * on the presenter, and the activity's verify label becomes a non-clickable success marker. An
 * empty token or an SDK error shows one of two error toasts, and the ready and cancel events are
 * ignored.
 */
package app.ui.presenter;

import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.netease.nis.captcha.CaptchaListener;
import com.norvetec.baodian.R;

public class CaptchaValidateListener2 implements CaptchaListener {
    public final BindPhonePresenter presenter;

    public CaptchaValidateListener2(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onValidate(String result, String validate, String message) {
        // Only the validate token decides success; result and message are not read, so an empty
        // token counts as a failure whatever result says.
        if (!StringUtils.isEmpty(validate)) {
            BindPhonePresenter.setValidateCode(presenter, validate);
            BindPhonePresenter.activityOf(presenter).showToast(BindPhonePresenter.activityOf(presenter).getResources().getString(R.string.forget_pwd_validate_success));
            BindPhonePresenter.activityOf(presenter).yanzhengPhone.setTextColor(Color.parseColor("#52CCBA"));
            BindPhonePresenter.activityOf(presenter).yanzhengPhone.setText("验证成功");
            BindPhonePresenter.activityOf(presenter).yanzhengPhone.setClickable(false);
        } else {
            BindPhonePresenter.activityOf(presenter).showToast(BindPhonePresenter.activityOf(presenter).getResources().getString(R.string.forget_pwd_validate_error_hint));
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String error) {
        BindPhonePresenter.activityOf(presenter).showToast(BindPhonePresenter.activityOf(presenter).getResources().getString(R.string.forget_pwd_validate_error_hint_two));
    }
}
