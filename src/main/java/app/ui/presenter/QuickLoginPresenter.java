/*
 * Drives the phone-number login screen. A registration check decides which controls appear. The
 * SMS code request and the code login go through the inherited request mechanism keyed by request
 * code, and a new account may then set a password before entering. doInBackground builds the
 * network call for each code and onSuccess handles its result, so both switches must list the same
 * codes. The registered flag and the saved login JSON carry state from the check and the login
 * into the later password and entry steps.
 */
package app.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.mvp.contract.UserInfoContract;
import app.util.ACache;
import app.util2.CountdownTimerManager;
import app.util2.RouteNavigator;

import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.jakewharton.rxbinding3.view.RxView;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.mvp.ui.activity.GuideActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 快捷登陆/注册：手机号 -> 短信验证码 -> 登录（新账号可设置密码或跳过）。
 */
public class QuickLoginPresenter extends NetRequestPresenter {

    /**
     * Request codes shared by doInBackground and onSuccess; they are compile-time constants, so
     * they can serve as switch labels.
     */
    public final int codeAction = 1;
    public final int codeLoginAction = 2;

    public QuickLoginActivity view;
    public UserInfoContract.AnswerDetailView detailView;
    public app.presenter.LoginPresenter loginModel;
    /** Whether the phone had an account when it was checked; a new one is offered a password. */
    public boolean registered;
    /**
     * Raw response of the last successful code login; enterApp searches it, so it must be set
     * before enterApp runs.
     */
    public String loginJson;

    public QuickLoginPresenter(Activity activity) {
        super(activity);
        this.view = (QuickLoginActivity) activity;
        this.detailView = view;
        this.loginModel = new app.presenter.LoginPresenter(activity);
    }

    /** 协议与隐私政策的点击 */
    public void start() {
        view.addDisposable(RxView.clicks(view.quickloginTvAgreement).subscribe(new QuickLoginAgreementConsumer(this)));
        view.addDisposable(RxView.clicks(view.quickloginTvConceal).subscribe(new QuickLoginConsumer(this)));
    }

    /** 检查手机号是否已注册，然后显示获取验证码按钮 */
    public void submitLogin() {
        String phone = detailView.getTitleText();
        view.addDisposable(httpUtils.getPhoneIsRegister(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> onPhoneChecked(bean), e -> view.showToast("联网失败请检查网络")));
    }

    private void onPhoneChecked(AstatusBean bean) {
        // Only STATUS_OK counts as registered; any other status is treated as a new number, and
        // its message is shown.
        registered = bean.getStatus() == STATUS_OK;
        detailView.getSubmitButton().setVisibility(View.GONE);
        if (registered) {
            detailView.hideEmpty();
        } else {
            // 新号码：验证码登录即注册，协议一栏留着
            view.getLoginCodeBtn.setVisibility(View.VISIBLE);
            view.showToast(bean.getMsg());
        }
    }

    /** 发送短信验证码 */
    public void requestVerifyCode() {
        // The request carries no parameters; doInBackground reads the phone number from the view
        // instead.
        sendRequestWithParams(codeAction, new HashMap<>());
    }

    public void startCountdown(long millis) {
        CountdownTimerManager timer = CountdownTimerManager.getInstance();
        // The countdown timer is a shared instance; setting the listener here sends its ticks to
        // this screen's count text.
        timer.setListener(new SmsCodeCountdownListener(this, detailView.getCountText()));
        timer.startTimer(millis);
    }

    /** 验证码输满：用验证码登录（新账号随后可设置密码） */
    public void sendCode(String code, int type) {
        view.setVerifyCode(code);
        quickLogin(code, type);
    }

    /**
     * 验证码登录。type 0：刚输入的验证码，新账号还要设置密码；type 1：跳过设置密码直接进入。
     */
    public void quickLogin(String code, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("type", type);
        sendRequestWithParams(codeLoginAction, params);
    }

    /** 新账号设置密码，成功后进入 */
    public void resetPassword(String password) {
        String phone = view.phoneNumber;
        // Only the MD5 hex of the password is sent and, after success, cached under USER_PSD.
        String passwordMd5 = EncryptUtils.encryptMD5ToString(password);
        view.addDisposable(httpUtils.resettingPwd(phone, passwordMd5, view.getVerifyCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatus() == STATUS_OK) {
                        ACache.getInstance().put("USER_PSD", passwordMd5);
                        enterApp();
                    } else {
                        view.showToast(bean.getMsg());
                    }
                }, e -> view.showToast("联网失败请检查网络")));
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws Exception {
        switch (requestCode) {
            case codeAction:
                return httpUtils.requestLoginCode(view.phoneNumber);
            case codeLoginAction:
                // The cast to Integer matches the boxed int that quickLogin put into the map.
                return httpUtils.requestCodeLogin(view.phoneNumber, (String) params.get("code"), (Integer) params.get("type"));
            default:
                return super.doInBackground(requestCode, params);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result, Map<String, Object> params) throws Exception {
        // Both request codes handled here deliver their result as a JSON string.
        String json = (String) result;
        switch (requestCode) {
            case codeAction:
                JSONObject answer = new JSONObject(json);
                if (answer.optInt("status") == STATUS_OK) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("phone", view.phoneNumber);
                    detailView.bindData(map);
                } else {
                    view.showToast(answer.optString("msg"));
                }
                break;
            case codeLoginAction:
                // loginModel parses and keeps the response, and its bean is read back instead of
                // parsing the text again; the empty third argument is passed as is.
                loginModel.login(json, view.phoneNumber, "");
                UserLoginBean data = loginModel.getUserLoginBean();
                if (data.getStatus() == STATUS_OK && data.getData() != null) {
                    loginJson = json;
                    // Only an unregistered number logging in with type 0 is sent to set a
                    // password; type 1 or a registered number enters directly.
                    if (!registered && (Integer) params.get("type") == 0) {
                        detailView.showChangePassword();
                    } else {
                        enterApp();
                    }
                } else {
                    // A refused login clears the code input so the code can be typed again.
                    view.clearIdentifyingCode();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        view.showToast("联网失败请检查网络");
    }

    /** 与密码登录相同：已选科目去引导页，否则去选科目 */
    public void enterApp() {
        view.showToast("登录成功");
        // The raw login JSON is searched for the text appEName: if it is present the user goes to
        // the guide screen, and if absent to subject selection.
        if (loginJson.contains("appEName")) {
            view.startActivity(new Intent(view, GuideActivity.class));
        } else {
            RouteNavigator.INSTANCE.navigateToSelectSubject("QuickLoginActivity");
        }
        // The login screen closes on both routes.
        view.finish();
    }
}
