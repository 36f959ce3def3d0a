/*
 * Drives the forgot-password form as a lifecycle observer. ON_CREATE wires the phone field and the
 * three buttons. requestCode asks the server for an SMS code and, on success, starts a 60-second
 * countdown on the code button. submit checks the form before sending the new password. Network
 * work runs on the io scheduler and returns to the main thread. Every subscription goes into one
 * CompositeDisposable, which ON_DESTROY clears together with the shared countdown timer before
 * dropping the activity.
 */
package com.norvetec.baodian.mvp.presenter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.util2.CountdownTimerManager;
import app.util2.TimerListener;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.ForgetPwdActivity;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记密码：手机号 -> 短信验证码 -> 新密码。
 */
public class ForgetPwdPresenter implements LifecycleObserver {

    public ForgetPwdActivity activity;
    public CommonHttpUtils httpUtils;
    /**
     * It is cleared rather than disposed on destroy, so the container itself stays usable
     * afterwards.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /** What the captcha callback (CaptchaCallback2) hands back after a passed check. */
    public String phone;
    public String verifyToken;

    public ForgetPwdPresenter(ForgetPwdActivity activity) {
        this.activity = activity;
        this.httpUtils = new CommonHttpUtils(activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // 手机号有内容时可清空
        activity.forgetpwdEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is enabled only while the field holds at least one character,
                // and this is checked again on every change.
                activity.forgetpwdBtnPhone.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        activity.forgetpwdBtnPhone.setOnClickListener(v -> activity.forgetpwdEtPhone.getText().clear());
        activity.forgetpwdBtnIdentifying.setOnClickListener(v -> requestCode());
        activity.forgetpwdBtnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * These static accessors let code outside this class, such as the captcha callback named
     * above, reach the activity and store the values it returns.
     */
    public static ForgetPwdActivity getActivity(ForgetPwdPresenter presenter) {
        return presenter.activity;
    }

    public static void setPhone(ForgetPwdPresenter presenter, String phone) {
        presenter.phone = phone;
    }

    public static void setVerifyToken(ForgetPwdPresenter presenter, String verifyToken) {
        presenter.verifyToken = verifyToken;
    }

    /**
     * Read fresh from the field on every call and trimmed, so spaces around the number do not
     * count toward the 11 characters.
     */
    private String phone() {
        return activity.forgetpwdEtPhone.getText().toString().trim();
    }

    /** 获取验证码，按钮倒计时 60 秒 */
    public void requestCode() {
        // Only the length is checked: any 11 characters pass, letters included, while a
        // 10-character entry stops here with a toast.
        if (phone().length() != 11) {
            activity.showToast("请输入正确的手机号");
            return;
        }
        // Captured once, so the background call sends the number as it was at the tap even if the
        // field changes while the request runs.
        String phone = phone();
        // fromCallable runs the blocking requestLoginCode off the main thread. Anything thrown,
        // including a JSONException from parsing the answer in the consumer, ends in the
        // network-failure toast.
        disposables.add(Observable.fromCallable(() -> httpUtils.requestLoginCode(phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // The server's msg is shown whatever the status is; optString gives an empty
                    // string when msg is missing.
                    JSONObject answer = new JSONObject(json);
                    activity.showToast(answer.optString("msg"));
                    // Only status 200 starts the countdown, so a refused request leaves the button
                    // usable for another try.
                    if (answer.optInt("status") == 200) {
                        startCountdown();
                    }
                }, e -> activity.showToast("联网失败请检查网络")));
    }

    private void startCountdown() {
        // The timer is a singleton shared beyond this screen, so onDestroy cancels it explicitly;
        // nothing else ties its life to this presenter.
        CountdownTimerManager timer = CountdownTimerManager.getInstance();
        timer.setListener(new TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on every tick rather than once, so it stays off for the
                // whole countdown.
                activity.forgetpwdBtnIdentifying.setEnabled(false);
                // Integer division truncates: 59999 ms left shows 59s, and 999 ms shows 0s.
                activity.forgetpwdBtnIdentifying.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                activity.forgetpwdBtnIdentifying.setEnabled(true);
                activity.forgetpwdBtnIdentifying.setText("重新获取");
            }
        });
        timer.startTimer(60000L);
    }

    /** 提交新密码 */
    public void submit() {
        String code = activity.forgetpwdEtIdentifying.getText().toString().trim();
        String password = activity.forgetpwdEtPwd.getText().toString().trim();
        // The checks run in order and stop at the first failure, so only one toast shows. The
        // order is phone length, then a non-empty code, then a password of 6 to 20 characters
        // after trimming.
        if (phone().length() != 11) {
            activity.showToast("请输入正确的手机号");
        } else if (StringUtils.isEmpty(code)) {
            activity.showToast("请输入验证码");
        } else if (password.length() < 6 || password.length() > 20) {
            activity.showToast("密码为6-20位字符");
        } else {
            // The password is sent as its MD5 hex string, not as typed. phone() is read again
            // here, so the number sent is whatever the field holds at submit.
            disposables.add(httpUtils.resettingPwd(phone(), EncryptUtils.encryptMD5ToString(password), code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        activity.showToast(bean.getMsg());
                        // Only status 200 closes the screen. Any other status shows the server's
                        // message and leaves the form filled in so the user can correct it.
                        if (bean.getStatus() == 200) {
                            activity.finish();
                        }
                    }, e -> activity.showToast("联网失败请检查网络")));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The timer is cancelled and the disposables cleared before activity is nulled. This way
        // no tick or pending answer reaches a null activity afterwards.
        CountdownTimerManager.getInstance().cancelTimer();
        disposables.clear();
        activity = null;
    }
}
