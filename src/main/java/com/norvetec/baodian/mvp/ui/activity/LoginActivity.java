/*
 * Shows the login form and sends its taps to the presenter or to other screens, depending on an
 * entry mode. onCreate reads loginMode from the launching Intent, creates a LoginPresenter with
 * this activity as its view, sets up the header and button state, and then shows the relogin
 * dialog if the mode calls for it. In mode 300 a back arrow is shown and back simply finishes the
 * screen. A login or quick-login tap in that mode first clears stored login data and closes
 * MainActivity and UserBuyActivity. It then switches the mode to 301, so later taps act as a fresh
 * login. The presenter reads the typed credentials through the three LoginFormView getters.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.mvp.contract.LoginContract;
import app.ui.presenter.LoginPresenter;
import app.ui.listener3.LoginConfirmListener;
import app.ui.listener3.LoginDialogCancelListener;
import app.ui.listener3.LoginEmptyClickListener;
import app.ui.listener3.LoginInputWatcher;
import app.ui.listener3.LoginLogoutClickListener;
import app.ui.listener3.LoginTextWatcher;
import app.ui.listener3.LoginUserNumFocusListener;
import app.util.ACache;
import app.util.StatisticsReporter;
import app.util.UserManager;
import app.manager.ActivityStackManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;

public class LoginActivity extends BaseActivityA implements LoginContract.LoginFormView {
    @BindView(R.id.login_left_head_text)public TextView loginLeftHeadText;//左按钮文字（免费试用）
    @BindView(R.id.quick_Login)public TextView quickLogin;
    @BindView(R.id.title_login)public TextView titleLogin;
    @BindView(R.id.userNum_et)public EditText userNumEt;
    @BindView(R.id.clean_iv)public ImageView cleanIv;
    @BindView(R.id.show_pass_iv)public ImageView showPassIv;
    @BindView(R.id.forget)public TextView forget;
    @BindView(R.id.pass_et)public EditText passEt;
    @BindView(R.id.login_btn)public Button loginBtn;
    @BindView(R.id.back_layout)public LinearLayout backLayout;
    @BindView(R.id.backImg)public ImageView backImgIv;
    @BindView(R.id.login_tv_hint)public TextView loginTvHint;
    /**
     * Read in onCreate from the extra keyed by the intent_tag_tag string and defaulting to 0. Any
     * value other than 300 gets the free-trial header and the quit dialog on back. Only 401
     * triggers showReloginDialog.
     */
    public int loginMode;//进入方式：300 显示返回，401 弹出重新登录对话框
    /**
     * Flipped on every show_pass_iv tap. It decides which icon and transformation the next tap
     * applies.
     */
    public boolean passwordVisible = false;
    /**
     * Created in onCreate after loginMode is read.
     */
    public LoginPresenter presenter;

    /**
     * 当前界面的presenter
     */
    public static LoginPresenter getPresenter(LoginActivity activity) {
        // Returns the field as it stands, so it is null if called before onCreate has run.
        return activity.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before initViews, which touches the bound view fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra gives 0, so a plain launch gets the free-trial header and the quit
        // dialog.
        loginMode = intent.getIntExtra(getResources().getString(R.string.intent_tag_tag), 0);
        presenter = new LoginPresenter(this);
        initViews();
        // Runs last, after the views are set up; it does nothing unless loginMode is 401.
        showReloginDialog();
    }

    private void initViews() {
        titleLogin.setText(getText(R.string.login_title_txt));
        quickLogin.setText(getText(R.string.quick_login_txt));
        // Disabled until the check below passes.
        loginBtn.setEnabled(false);
        if (loginMode == 300) {
            backImgIv.setVisibility(View.VISIBLE);
            loginLeftHeadText.setText("返回");
        } else {
            backImgIv.setVisibility(View.GONE);
            loginLeftHeadText.setText("免费试用");
        }
        cleanIv.setVisibility(View.GONE);
        loginTvHint.setVisibility(View.GONE);
        String name = userNumEt.getText().toString().trim();
        String pass = passEt.getText().toString().trim();
        // Needs a non-empty trimmed name and a trimmed password of at least 6 characters. For
        // example, "abc" with "12345" stays disabled, while "abc" with "123456" enables the
        // button. Later edits go to the watchers attached next.
        if (name.length() > 0 && pass.length() > 5) {
            loginBtn.setEnabled(true);
        }
        userNumEt.addTextChangedListener(new LoginInputWatcher(this));
        passEt.addTextChangedListener(new LoginTextWatcher(this));
        passEt.setOnFocusChangeListener(new LoginUserNumFocusListener(this));
    }

    /**
     * 点击返回键弹出退出对话框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first down event of the back key, so holding the key does not stack
        // several quit dialogs.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (loginMode == 300) {
                finish();
            } else {
                // The confirm button goes to LoginLogoutClickListener and cancel goes to
                // LoginEmptyClickListener.
                new CustomAlertDialog(this).create()
                        .setTitle(getResources().getString(R.string.main_quit_title))
                        .setMessage(getResources().getString(R.string.main_quit_msg))
                        .setPositiveButton(getResources().getString(R.string.alivc_dialog_sure), new LoginLogoutClickListener(this))
                        .setNegativeButton(getResources().getString(R.string.alivc_dialog_cancle), new LoginEmptyClickListener(this))
                        .show();

            }
            // Consumes the event, so the default back handling does not also run after the dialog
            // is shown.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * One handler serves six views and picks its branch by view id.
     */
    @OnClick({R.id.back_layout, R.id.login_btn, R.id.clean_iv, R.id.forget, R.id.show_pass_iv, R.id.quick_Login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // The same header area is a back button in mode 300 and a free-trial entry
                // otherwise; the free-trial tap is reported before presenter.freeLogin() is
                // called.
                if (loginMode == 300) {
                    finish();
                } else {
                    StatisticsReporter.getInstance().reportClick(
                            LoginActivity.this, "", "免费试用");
                    presenter.freeLogin();
                }
                break;
            case R.id.login_btn:
                // Coming from an existing session (mode 300), the other screens and the stored
                // data are cleared and the header is reset. Switching to 301 stops a second tap
                // from repeating this cleanup.
                if (loginMode == 300) {
                    ActivityStackManager.getInstance().finishActivity(MainActivity.class);//关闭主页，
                    ActivityStackManager.getInstance().finishActivity(UserBuyActivity.class);//关闭续费页，
                    loginMode = 301;//改变状态
                    backImgIv.setVisibility(View.GONE);
                    loginLeftHeadText.setText("免费试用");
                    //清除数据
                    UserManager.getInstance().clearLoginInfo();
                    ACache.getInstance().clear();
                }
                // Hides the soft keyboard if it is showing, then hands off to
                // presenter.hideKeyboard().
                if (KeyboardUtils.isSoftInputVisible(LoginActivity.this)) {
                    KeyboardUtils.hideSoftInput(LoginActivity.this);
                }
                presenter.hideKeyboard();
                break;
            case R.id.clean_iv:
                StatisticsReporter.getInstance().reportClick(LoginActivity.this, "", "清空");
                // Clears both the name and the password, not just the field next to the icon.
                userNumEt.getText().clear();
                passEt.getText().clear();
                break;
            case R.id.show_pass_iv:
                StatisticsReporter.getInstance().reportClick(LoginActivity.this, "", "显示隐藏密码");
                if (!passwordVisible) {
                    showPassIv.setImageDrawable(getResources().getDrawable(R.mipmap.login_pwdshow));
                    //如果选中，显示密码
                    passEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Keeps the cursor at the end of the text after the transformation changes.
                    passEt.setSelection(passEt.getText().toString().length());
                    passwordVisible = !passwordVisible;
                } else {
                    showPassIv.setImageDrawable(getResources().getDrawable(R.mipmap.login_pwdhide));
                    //否则隐藏密码
                    passEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Same cursor placement for the hidden state.
                    passEt.setSelection(passEt.getText().toString().length());
                    passwordVisible = !passwordVisible;
                }
                break;
            case R.id.forget:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.quick_Login:
                // Same cleanup as the login branch, though here the stored data is cleared before
                // the screens are closed. QuickLoginActivity opens in every mode.
                if (loginMode == 300) {
                    //清除数据
                    UserManager.getInstance().clearLoginInfo();
                    ACache.getInstance().clear();
                    ActivityStackManager.getInstance().finishActivity(MainActivity.class);//关闭主页，
                    ActivityStackManager.getInstance().finishActivity(UserBuyActivity.class);//关闭续费页，
                    loginMode = 301;//改变状态
                    backImgIv.setVisibility(View.GONE);
                    loginLeftHeadText.setText("免费试用");
                }
                startActivity(new Intent(this, QuickLoginActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public String getUserName() {
        // Trimmed, so leading or trailing spaces never reach the presenter.
        return userNumEt.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passEt.getText().toString().trim();
    }

    @Override
    public Button getLoginButton() {
        // Returns the button itself, so callers of the contract can change its state directly.
        return loginBtn;
    }


    //401 时弹出重新登录对话框
    private void showReloginDialog() {
        // Only mode 401 shows this dialog; every other mode returns without doing anything.
        if (loginMode == 401) {
            CustomAlertDialog dialog = new CustomAlertDialog(this).create()
                    .setMessage(getResources().getString(R.string.login_tips))
                    .setTitle(getResources().getString(R.string.login_title));
            // Reads the cached credentials, which may be empty.
            String userId = ACache.getInstance().getString("USER_ID");
            String userPsd = ACache.getInstance().getString("USER_PSD");
            // The label is "重新登录" only when both the cached id and password are non-empty;
            // otherwise it is "确定". For example, an id with an empty password gives "确定".
            // LoginConfirmListener receives the values and the dialog in both cases.
            dialog.setPositiveButton(!(StringUtils.isEmpty(userId) || StringUtils.isEmpty(userPsd)) ? "重新登录" : "确定", new LoginConfirmListener(this, userId, userPsd, dialog))
                    .setNegativeButton("取消", new LoginDialogCancelListener(this, dialog))
                    .show();
        }
    }

}
