/*
 * A change-password screen. onCreate finds the three password fields and the error text, builds
 * ChangePwdPresenter, and attaches the touch listeners and the submit listener. Each listener is
 * given this activity so it can read the fields, and the submit listener also gets the presenter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.listener3.ChangePwdSubmitListener;
import app.ui.listener3.NewPwdFocusListener;
import app.ui.listener3.OldPwdFocusListener;
import app.ui.presenter.ChangePwdPresenter;

import com.norvetec.baodian.R;

/**
 * 修改密码: old password, new password twice; a field is checked when the user moves on to the
 * next one, and everything again on submit.
 */
public class ChangePwdActivity extends DbaseActivity {

    public EditText oldPwd;
    public EditText newPwd;
    public EditText quePwd;
    public TextView errorText;
    public ChangePwdPresenter presenter;

    /**
     * Exposed so code outside the activity can write the error message.
     */
    public TextView getErrorTextView() {
        return errorText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        setTitleContent("修改密码");
        oldPwd = findViewById(R.id.oldPwd);
        newPwd = findViewById(R.id.newPwd);
        quePwd = findViewById(R.id.quePwd);
        errorText = findViewById(R.id.errorText);
        presenter = new ChangePwdPresenter(this);
        // Touching the next field checks the one before it.
        newPwd.setOnTouchListener(new OldPwdFocusListener(this));
        quePwd.setOnTouchListener(new NewPwdFocusListener(this));
        // The presenter must already exist here, because the submit listener receives it at
        // construction. The old-password field gets no touch listener of its own.
        findViewById(R.id.changePwdCommit).setOnClickListener(new ChangePwdSubmitListener(this, presenter));
    }
}
