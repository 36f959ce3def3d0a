package com.norvetec.baodian.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 注销账号协议 (account deactivation agreement, dormant account). Its screen is not in the sources yet:
 * the class is here so the routes that open it (account and security, personal information) name a
 * real activity.
 */
public class OffNumber_AgreementActivity extends AppCompatActivity {
}
