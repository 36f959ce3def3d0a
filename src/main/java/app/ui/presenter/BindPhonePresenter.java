/*
 * Presenter for phone binding. The flow runs in three steps: captcha validation through
 * startCaptcha, then checkPhoneRegistered to see whether the number is taken, then verifyCode to
 * submit the guid, phone and SMS code. Sending the code and starting the countdown happen in
 * sendSmsCodeFor once the number is found to be free. The static accessors exist so that separate
 * listener and observer classes can read and write this presenter's state.
 */
package app.ui.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import app.util.UserManager;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives the bind-phone screen: the captcha check, the "is this phone bound" check that sends the
 * SMS code, a resend countdown and the binding itself.
 */
public class BindPhonePresenter {

    public BadingPhoneNumber activity;
    /**
     * A request layer with the same simple name lives in app.presenter, hence the fully qualified
     * type.
     */
    public app.presenter.BindPhonePresenter model;
    public Captcha captcha;
    /**
     * The captcha's validate token, sent with the SMS code request; empty until the captcha has
     * passed.
     */
    public String validateCode = "";

    public BindPhonePresenter(BadingPhoneNumber activity) {
        this.activity = activity;
        this.model = new app.presenter.BindPhonePresenter(activity);
        // Builds the captcha in intelligent no-sense mode, with this presenter as the target of
        // the listener.
        CaptchaConfiguration captchaConfig = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(new CaptchaValidateListener2(this))
                .timeout(10000)
                .debug(true)
                .build(activity);
        captcha = Captcha.getInstance().init(captchaConfig);
    }

    public static BadingPhoneNumber activityOf(BindPhonePresenter presenter) {
        return presenter.activity;
    }

    public static app.presenter.BindPhonePresenter modelOf(BindPhonePresenter presenter) {
        return presenter.model;
    }

    /**
     * Returns the token it stored, so a caller can use the assignment inline.
     */
    public static String setValidateCode(BindPhonePresenter presenter, String validateCode) {
        presenter.validateCode = validateCode;
        return validateCode;
    }

    /**
     * Sends the SMS code to phone and starts the 60-second resend countdown.
     */
    public static void sendSmsCodeFor(BindPhonePresenter presenter, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", phone);
        params.put("agentCode", "5888");
        // Sends whatever token is stored at the moment of the call.
        params.put("validate", presenter.validateCode);
        presenter.model.getVerifyCode(params).subscribe(new SendCodeObserver(presenter));
        // The countdown starts as soon as the request is subscribed, independently of its answer.
        new CodeCountDownTimer(presenter, 60000, 1000).start();
    }

    /**
     * Only triggers validation; the outcome arrives asynchronously at the listener built in the
     * constructor.
     */
    public void startCaptcha() {
        captcha.validate();
    }

    /**
     * The get-code button: needs an 11-digit phone, then asks whether the phone is bound already
     * (BindPhoneObserver sends the code, with the captcha's validate token, when it is free).
     */
    public void checkPhoneRegistered() {
        String phone = activity.bindPhoneNumber.getText().toString().trim();
        // Only the length is checked after trimming, so an 11-character entry containing
        // non-digits is still sent to the server.
        if (phone.length() != 11) {
            activity.showToast("请输入正确的手机号");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("userName", phone);
            model.checkBindPhone(params).subscribe(new BindPhoneObserver(this));
        }
    }

    /**
     * The commit button: binds the phone to the logged-in account with the SMS code entered.
     */
    public void verifyCode() {
        String phone = activity.bindPhoneNumber.getText().toString().trim();
        String code = activity.bindYanZheng.getText().toString().trim();
        // Applies the same length rule as the get-code path, then requires the trimmed code to be
        // non-empty.
        if (phone.length() != 11) {
            activity.showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            activity.showToast("请输入验证码");
        } else {
            Map<String, Object> params = new HashMap<>();
            // The guid comes from the global UserManager, so a user must be logged in before
            // binding.
            params.put("guid", UserManager.getInstance().getGuid());
            params.put("userName", phone);
            params.put("code", code);
            model.bindPhone(params).subscribe(new BindPhoneObserver2(this));
        }
    }

    /**
     * While counting down the get-code button is not clickable and shows the seconds left.
     */
    static class CodeCountDownTimer extends CountDownTimer {
        public final BindPhonePresenter presenter;

        CodeCountDownTimer(BindPhonePresenter presenter, long total, long interval) {
            super(total, interval);
            this.presenter = presenter;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            presenter.activity.getYanZhengNumber.setClickable(false);
            // Integer division floors the remaining milliseconds. For example, 59400 ms shows 59秒
            // and the first tick near 60000 ms shows 60秒.
            presenter.activity.getYanZhengNumber.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            presenter.activity.getYanZhengNumber.setText("重新获取");
            presenter.activity.getYanZhengNumber.setClickable(true);
        }
    }
}
