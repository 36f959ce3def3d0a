package com.norvetec.baodian.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 永久注销 (permanent account deactivation). Its screen is not in the sources yet: the class is here so
 * the routes that open it (account and security, personal information) name a real activity.
 */
public class PermanentOffActivity extends AppCompatActivity {
}
