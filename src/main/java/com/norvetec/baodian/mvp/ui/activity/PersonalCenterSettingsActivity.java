/*
 * Each settings row starts its own screen, and logging out goes through LogoutClickListener. The
 * title's back arrow and the system back key both go through PersonalSettingsBackListener, so both
 * exits behave the same way.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.listener3.LogoutClickListener;
import app.ui.listener3.PersonalSettingsBackListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.GeneralActivity;

/**
 * 设置: account and security, general settings (clear records), system permissions, log out.
 * Leaving returns RESULT_OK, so the personal page reloads.
 */
public class PersonalCenterSettingsActivity extends DbaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center_settings);
        setTitleContent("设置");
        // The same listener class serves the system back key below.
        getTitleLeft().setOnClickListener(new PersonalSettingsBackListener(this));
        findViewById(R.id.settings_account).setOnClickListener(
                v -> startActivity(new Intent(this, AccountSecurityActivity.class)));
        findViewById(R.id.settings_general).setOnClickListener(
                v -> startActivity(new Intent(this, GeneralActivity.class)));
        findViewById(R.id.settings_permissions).setOnClickListener(
                v -> startActivity(new Intent(this, SystemPermissionsActivity.class)));
        findViewById(R.id.settings_logout).setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only if the listener finishes it.
        new PersonalSettingsBackListener(this).onClick(getTitleLeft());
    }
}
