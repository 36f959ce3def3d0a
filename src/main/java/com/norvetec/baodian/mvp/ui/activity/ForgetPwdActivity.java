/*
 * Password-reset screen. onCreate binds the phone, code and password inputs with their buttons,
 * then runs findViews and setViews to hide header views, set hints and reset the inputs. It then
 * creates a ForgetPwdPresenter, registers it as an observer of this activity's lifecycle, and
 * calls setListener, whose only listener closes the screen from the back area.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.shared.module.mvp.contract.ForgetPwdContract;
import app.util2.TextHintUtils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.ForgetPwdPresenter;
import com.norvetec.baodian.network.async.InitView;

public class ForgetPwdActivity extends DbaseActivity implements ForgetPwdContract.ForgetPwdView, InitView {

    @BindView(R.id.forgetpwd_et_phone)
    public EditText forgetpwdEtPhone;
    @BindView(R.id.forgetpwd_btn_phone)
    public Button forgetpwdBtnPhone;
    @BindView(R.id.forgetpwd_et_identifying)
    public EditText forgetpwdEtIdentifying;
    @BindView(R.id.forgetpwd_btn_identifying)
    public Button forgetpwdBtnIdentifying;
    @BindView(R.id.forgetpwd_et_pwd)
    public EditText forgetpwdEtPwd;
    @BindView(R.id.forgetpwd_btn_submit)
    public Button forgetpwdBtnSubmit;
    @BindView(R.id.login_left_head_text)
    public TextView loginLeftHeadText;
    @BindView(R.id.quick_Login)
    public TextView quickLogin;
    @BindView(R.id.back_layout)
    public LinearLayout backLayout;

    public ForgetPwdPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd);
        ButterKnife.bind(this);

        initUtil();
        // findViews and setViews read the fields bound just above.
        findViews();
        setViews();
        presenter = new ForgetPwdPresenter(this);
        // Registration happens after the views are prepared. From here the presenter receives this
        // activity's lifecycle events.
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void netForView() {

    }


    @Override
    public void setListener() {
        backLayout.setOnClickListener(view -> {
            finish();
        });


    }

    @Override
    public void findViews() {
        // Despite its name, this method looks nothing up. It hides the base screen's title, the
        // head text and the quick-login link, then sets the three input hints, each with size 15.
        setTitleVisibility(View.GONE);
        loginLeftHeadText.setVisibility(View.GONE);
        quickLogin.setVisibility(View.GONE);
        TextHintUtils.setSizedHint(forgetpwdEtPhone, getResources().getString(R.string.forget_pwd_phone), 15);
        TextHintUtils.setSizedHint(forgetpwdEtIdentifying, getResources().getString(R.string.forget_pwd_identifying), 15);
        TextHintUtils.setSizedHint(forgetpwdEtPwd, getResources().getString(R.string.forget_pwd_pwd), 15);
    }

    @Override
    public void setViews() {
        // setRawInputType only changes the type reported to the keyboard. A numeric keyboard is
        // requested, but no digit-only filter is installed.
        forgetpwdEtPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        forgetpwdEtIdentifying.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // All three inputs are emptied after their hints are set, so the hints are what shows when
        // the screen opens.
        forgetpwdEtPhone.setText("");
        forgetpwdEtIdentifying.setText("");
        forgetpwdEtPwd.setText("");
        forgetpwdBtnPhone.setVisibility(View.VISIBLE);
        // The phone button starts visible but disabled, while the code and submit buttons start
        // enabled. Nothing in this class changes these states later.
        forgetpwdBtnPhone.setEnabled(false);
        forgetpwdBtnIdentifying.setEnabled(true);
        forgetpwdBtnSubmit.setEnabled(true);
    }

}
