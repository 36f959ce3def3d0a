/*
 * Only onValidate and onError do anything; the ready and cancel callbacks are empty. A non-empty
 * validate token is sent, together with the user's stored phone number, to the presenter's
 * sendVerifyCode. The JSON reply then decides between starting the countdown and showing the
 * server's message. The bind flag on the presenter is set only after the server reports status
 * 200.
 */
package app.ui.presenter;

import android.widget.Toast;

import app.util.UserManager;

import com.blankj.utilcode.util.StringUtils;
import com.netease.nis.captcha.CaptchaListener;
import com.norvetec.baodian.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Captcha callback of the account deactivation screen: once the check passes, the code is sent to
 * the bound phone and the get-code button counts down 60 seconds.
 */
public class CaptchaValidateListener implements CaptchaListener {
    public final SendCodePresenter presenter;

    public CaptchaValidateListener(SendCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onValidate(String result, String validate, String msg) {
        // An empty validate token means the captcha was not passed, so no request is made.
        if (!StringUtils.isEmpty(validate)) {
            // setPhoneNumber stores the number on the presenter, and the value it returns is what
            // is sent as userName.
            String phone = SendCodePresenter.setPhoneNumber(presenter, UserManager.getInstance().getUserPhone());
            Map<String, Object> params = new HashMap<>();
            params.put("userName", phone);
            params.put("validate", validate);
            SendCodePresenter.getPresenter(presenter).sendVerifyCode(params).subscribe(body -> {
                // body.string() can be read only once. If parsing fails, the lambda's exception
                // goes to the error consumer and shows the network toast. optInt gives 0 for a
                // missing status, which takes the else branch.
                JSONObject answer = new JSONObject(body.string());
                if (answer.optInt("status") == 200) {
                    SendCodePresenter.setBindFlag(presenter, true);
                    Toast.makeText(SendCodePresenter.getActivity(presenter), "验证码发送成功", Toast.LENGTH_SHORT).show();
                    // The timer is an inner class of this presenter instance; 60000 ms in steps of
                    // 1000 ms gives 60 ticks.
                    presenter.new CountDownCodeTimer(60000, 1000).start();
                } else {
                    Toast.makeText(SendCodePresenter.getActivity(presenter), answer.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }, e -> Toast.makeText(SendCodePresenter.getActivity(presenter), "联网失败请检查网络", Toast.LENGTH_SHORT).show());
        } else {
            Toast.makeText(SendCodePresenter.getActivity(presenter),
                    R.string.forget_pwd_validate_error_hint, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String s) {
        Toast.makeText(SendCodePresenter.getActivity(presenter),
                R.string.forget_pwd_validate_error_hint_two, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {

    }
}
