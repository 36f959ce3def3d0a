/*
 * Builds the account screen. onCreate binds the phone row, creates AccountSecurityPresenter with
 * this activity and attaches one listener per row; the cancellation row's listener also holds the
 * presenter. onResume asks the presenter to load, so the phone row follows each load.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.listener3.AccountSecurityFinishClickListener;
import app.ui.listener3.AccountSecurityPresenterClickListener;
import app.ui.listener3.AccountSecurityServiceCheckClickListener;
import app.ui.listener3.AccountSecuritySystemPermissionsClickListener;
import app.ui.listener3.OpenBindPhoneListener;
import app.ui.listener3.OpenChangePasswordListener;
import app.ui.presenter.AccountSecurityPresenter;

import com.norvetec.baodian.R;

/**
 * 账号与安全: bound phone (or binding one), change password, system permissions, repair, and
 * account cancellation.
 */
public class AccountSecurityActivity extends DbaseActivity {

    public View settingPhoneRea;
    public TextView settingPhone;
    public AccountSecurityPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        setTitleContent("账号与安全");
        settingPhoneRea = findViewById(R.id.setting_phone_rea);
        settingPhone = findViewById(R.id.setting_phone);
        // Created after the phone views are bound, because the presenter receives this activity
        // and can reach them through its public fields. It is also created before the listeners,
        // so the cancellation row can be handed it.
        presenter = new AccountSecurityPresenter(this);
        getTitleLeft().setOnClickListener(new AccountSecurityFinishClickListener(this));
        // Until the bind state is known the row offers binding; the state consumer then sets it.
        settingPhoneRea.setOnClickListener(new OpenBindPhoneListener(this));
        findViewById(R.id.setting_password).setOnClickListener(new OpenChangePasswordListener(this));
        findViewById(R.id.setting_permissions).setOnClickListener(new AccountSecuritySystemPermissionsClickListener(this));
        findViewById(R.id.setting_check_app).setOnClickListener(new AccountSecurityServiceCheckClickListener(this));
        findViewById(R.id.setting_off_user).setOnClickListener(new AccountSecurityPresenterClickListener(this, presenter));
    }

    /**
     * The bind state is read again on return, e.g. after binding a phone.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on the first show, so this single call covers
        // both the first load and every return.
        presenter.loadData();
    }
}
