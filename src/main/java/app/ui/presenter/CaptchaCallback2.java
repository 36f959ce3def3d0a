/*
 * Handles the captcha result on the forgot-password screen: a non-empty validate token is stored
 * on ForgetPwdPresenter together with the trimmed phone text, and the phone button becomes a
 * disabled success label; an empty token or a captcha error only shows a toast. onReady and
 * onCancel do nothing.
 */
package app.ui.presenter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.netease.nis.captcha.CaptchaListener;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.ForgetPwdPresenter;

public class CaptchaCallback2 implements CaptchaListener {
    public final ForgetPwdPresenter presenter;

    public CaptchaCallback2(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onValidate(String result, String validate, String msg) {
        // StringUtils.isEmpty treats both a null and a zero-length token as a failure, which leads
        // to the validate error hint in the else branch.
        if (!StringUtils.isEmpty(validate)) {
            ForgetPwdPresenter.getActivity(presenter).showToast(ForgetPwdPresenter.getActivity(presenter).getResources().getString(R.string.forget_pwd_validate_success));
            // The validate token is stored as the token.
            ForgetPwdPresenter.setVerifyToken(presenter, validate);
            // The trimmed phone text is stored as the phone.
            ForgetPwdPresenter.setPhone(presenter, ForgetPwdPresenter.getActivity(presenter).forgetpwdEtPhone.getText().toString().trim());
            // The button changes go through runOnUiThread so they run on the main thread whichever
            // thread delivers the callback; disabling the button stops further clicks on it.
            ForgetPwdPresenter.getActivity(presenter).runOnUiThread(() -> {
                ForgetPwdPresenter.getActivity(presenter).forgetpwdBtnPhone.setTextColor(ContextCompat.getColor(ForgetPwdPresenter.getActivity(presenter), R.color.alivc_green));
                ForgetPwdPresenter.getActivity(presenter).forgetpwdBtnPhone.setText(ForgetPwdPresenter.getActivity(presenter).getResources().getString(R.string.forget_pwd_validate_success));
                ForgetPwdPresenter.getActivity(presenter).forgetpwdBtnPhone.setEnabled(false);
            });
        } else {
            ForgetPwdPresenter.getActivity(presenter).showToast(ForgetPwdPresenter.getActivity(presenter).getResources().getString(R.string.forget_pwd_validate_error_hint));
        }
    }

    @Override
    public void onError(String s) {
        ForgetPwdPresenter.getActivity(presenter).showToast(ForgetPwdPresenter.getActivity(presenter).getResources().getString(R.string.forget_pwd_validate_error_hint_two));
    }

    @Override
    public void onCancel() {

    }

}
