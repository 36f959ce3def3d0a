/*
 * Runs the quick login and registration screen as three panes that replace one another: phone
 * check, verification code, and new password. onCreate binds the views, shows only the check pane,
 * attaches the phone watcher and code listener, and then starts QuickLoginPresenter. The presenter
 * reads input through the contract getters. Contract callbacks such as bindData and
 * showChangePassword switch panes. Click handling forwards login, code request, password reset and
 * skip actions to the presenter. Subscriptions handed to addDisposable are collected in one
 * CompositeDisposable and cleared in onDestroy.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.StatisticsReporter;
import app.mvp.contract.UserInfoContract;
import app.ui.presenter.QuickLoginPresenter;
import app.ui.listener3.QuickLoginPhoneWatcher;
import app.ui.listener3.QuickLoginCodeInputListener;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.PhoneCode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 *
 * 快捷登陆/注册 界面
 *
 */
public class QuickLoginActivity extends BaseActivityA implements UserInfoContract.AnswerDetailView {

    @BindView(R.id.userNum_et)
    public EditText userNumEt;
    @BindView(R.id.phone_code)
    public PhoneCode phoneCode;
    @BindView(R.id.quick_Login)
    public TextView quickLogin;
    @BindView(R.id.quick_tip)
    public TextView quickTip;
    @BindView(R.id.djs_txt)
    public TextView djsTxt;
    @BindView(R.id.login_left_head_text)
    public TextView loginLeftHeadText;
    @BindView(R.id.title_login)
    public TextView titleLogin;
    @BindView(R.id.clean_iv)
    public ImageView cleanIv;
    @BindView(R.id.check_login_btn)
    public Button checkLoginBtn;
    @BindView(R.id.get_login_code_btn)
    public Button getLoginCodeBtn;
    @BindView(R.id.login_code_change_btn)
    public Button loginCodeChangeBtn;
    @BindView(R.id.head_layout)
    public RelativeLayout headLayout;
    @BindView(R.id.quicklogin_tv_agreement)
    public TextView quickloginTvAgreement;
    @BindView(R.id.phone)
    public ImageView phone;
    @BindView(R.id.quicklogin_ll_agreement)
    public LinearLayout quickloginLlAgreement;
    @BindView(R.id.check_layout)
    public RelativeLayout checkLayout;
    @BindView(R.id.code_layout)
    public RelativeLayout codeLayout;
    @BindView(R.id.login_head)
    public RelativeLayout loginHead;
    @BindView(R.id.one_pass)
    public ImageView onePass;
    @BindView(R.id.one_pass_edt)
    public EditText onePassEdt;
    @BindView(R.id.show_pass_iv)
    public ImageView showPassIv;
    @BindView(R.id.pass_et)
    public EditText passEt;
    @BindView(R.id.pass_change_input_layout)
    public LinearLayout passChangeInputLayout;
    @BindView(R.id.back_layout)
    public LinearLayout backLayout;
    @BindView(R.id.quicklogin_tv_conceal)
    public TextView quickloginTvConceal;

    /**
     * Created in onCreate after the views and listeners are set up. getPresenter lets outside
     * listener classes reach it.
     */
    public QuickLoginPresenter presenter;

    /**
     * Written through setVerifyCode and read when the skip control calls quickLogin.
     */
    public String verifyCode;
    public String phoneNumber;

    /**
     * Holds every subscription passed to addDisposable until onDestroy clears them.
     */
    public CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_login);

        ButterKnife.bind(this);
        // Created before the presenter starts, so a subscription added during start() already has
        // a container.
        disposables = new CompositeDisposable();
        initCheckView();
        presenter = new QuickLoginPresenter(this);
        presenter.start();

    }


    /**
     * Sets the initial state: only the check pane is visible, the submit button is disabled, and
     * the code and skip controls are hidden.
     */
    private void initCheckView() {
        checkLayout.setVisibility(View.VISIBLE);
        codeLayout.setVisibility(View.GONE);

        getLoginCodeBtn.setVisibility(View.GONE);
        quickLogin.setVisibility(View.GONE);
        passChangeInputLayout.setVisibility(View.GONE);

        checkLoginBtn.setEnabled(false);

        loginLeftHeadText.setText(getText(R.string.quick_login_back_txt));

        userNumEt.addTextChangedListener(new QuickLoginPhoneWatcher(this));

        phoneCode.setOnInputListener(new QuickLoginCodeInputListener(this));

    }



    @Override
    public String getTitleText() {
        // Also refreshes phoneNumber from the trimmed input on every call, so the field tracks
        // what the presenter last read.
        phoneNumber =  userNumEt.getText().toString().trim();
        return phoneNumber;
    }

    @Override
    public Button getSubmitButton() {
        return checkLoginBtn;
    }

    @Override
    public TextView getCountText() {
        return djsTxt;
    }

    /** 显示设置新密码界面*/
    @Override
    public void showChangePassword() {
        passChangeInputLayout.setVisibility(View.VISIBLE);
        codeLayout.setVisibility(View.GONE);
        checkLayout.setVisibility(View.GONE);

        titleLogin.setText(getText(R.string.login_code_change_pass_title));
        quickLogin.setVisibility(View.VISIBLE);
        quickLogin.setText("跳过 >");
    }

    @Override
    public void hideEmpty() {
        // Shows the get-code button and hides the agreement row.
        getLoginCodeBtn.setVisibility(View.VISIBLE);
        quickloginLlAgreement.setVisibility(View.GONE);
    }

    /** 清空验证码*/
    public void clearIdentifyingCode() {
        phoneCode.cleanIdentifyingCode();
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    @Override
    public void restoreState(Bundle bundle) {

    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public static QuickLoginPresenter getPresenter(QuickLoginActivity quickLoginActivity) {
        return quickLoginActivity.presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every collected subscription, and the container stays usable
        // afterwards.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsReporter.getInstance().reportPosition(this,
                "快捷登录注册页", "");
    }

    @OnClick({R.id.back_layout, R.id.quick_Login, R.id.clean_iv, R.id.check_login_btn, R.id.get_login_code_btn,
            R.id.djs_txt, R.id.login_code_change_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:

                // The left header text is hidden only by bindData. So back finishes the activity
                // from the check pane, but from the code or password pane it returns to the check
                // pane.
                if (loginLeftHeadText.getVisibility()==View.VISIBLE){
                    finish();
                }else {
                    checkLayout.setVisibility(View.VISIBLE);
                    passChangeInputLayout.setVisibility(View.GONE);
                    quickLogin.setVisibility(View.GONE);
                    codeLayout.setVisibility(View.GONE);
                    loginLeftHeadText.setVisibility(View.VISIBLE);
                    loginLeftHeadText.setText(getText(R.string.quick_login_back_txt));
                    titleLogin.setText(getText(R.string.quick_login_txt));
                    checkLoginBtn.setVisibility(View.VISIBLE);
                    getLoginCodeBtn.setVisibility(View.GONE);
                }


                break;
            case R.id.quick_Login:
                presenter.quickLogin(getVerifyCode(),1);
                break;
            case R.id.clean_iv:
                userNumEt.getText().clear();
                break;
            case R.id.check_login_btn:
                presenter.submitLogin();
                break;
            case R.id.get_login_code_btn:
                // phoneNumber is refreshed from the input first, so it matches the current text
                // when the code request runs.
                phoneNumber = userNumEt.getText().toString().trim();
                presenter.requestVerifyCode();

                break;
            case R.id.djs_txt:
                // bindData disables this text when the countdown starts. While it is disabled,
                // taps do nothing; once it is enabled, a tap returns to the check pane.
                if (djsTxt.isEnabled()){
                    checkLayout.setVisibility(View.VISIBLE);
                    codeLayout.setVisibility(View.GONE);
                    loginLeftHeadText.setVisibility(View.VISIBLE);
                    loginLeftHeadText.setText(getText(R.string.quick_login_back_txt));
                    titleLogin.setText(getText(R.string.quick_login_txt));
                    checkLoginBtn.setVisibility(View.VISIBLE);
                    getLoginCodeBtn.setVisibility(View.GONE);
                }


                break;
            case R.id.login_code_change_btn:
                String s = onePassEdt.getText().toString().trim();
                String s1 = passEt.getText().toString().trim();
                // If both fields are empty, nothing happens. If either is under 6 characters, a
                // toast shows and both fields clear; for example, "abc12" with "abc123" fails.
                // Equal values of 6 or more characters go to resetPassword, and unequal ones only
                // show a toast.
                if (StringUtils.isEmpty(s) && StringUtils.isEmpty(s1)){
                }else {
                    if (s.length()<6 || s1.length()<6){
                        showToast("密码为6-20位字符");
                        onePassEdt.getText().clear();
                        passEt.getText().clear();
                    }else{
                        if (s.equals(s1)){
                            presenter.resetPassword(s);
                        }else {
                            showToast("密码不一致，请重新输入！");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 显示验证码 界面，同时进行倒计时
     */
    @Override
    public void bindData(Map<String, Object> map) {
        // The map is not read. The method disables the back-to-check text, swaps to the code pane,
        // hides the header text and the skip control, and starts a 60000 ms (60 s) countdown.
        djsTxt.setEnabled(false);
        checkLayout.setVisibility(View.GONE);
        codeLayout.setVisibility(View.VISIBLE);
        loginLeftHeadText.setVisibility(View.GONE);
        quickLogin.setVisibility(View.GONE);
        titleLogin.setText(getText(R.string.login_code_txt));
        presenter.startCountdown(60000L);
    }

    /**
     * Lets the presenter and listeners register subscriptions so they are disposed with the
     * activity.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

}
