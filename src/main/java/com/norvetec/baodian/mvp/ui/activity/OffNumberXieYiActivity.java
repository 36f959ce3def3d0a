/*
 * Shows the fixed agreement layout under a title bar set to 账号注销协议, with no other logic.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

/**
 * 《考试宝典账号注销协议》, opened from the agreement line of the deactivation screen: the
 * agreement's text under the title bar.
 */
public class OffNumberXieYiActivity extends DbaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norvetec.baodian.R.layout.activity_off_number_xieyi);
        setTitleContent("账号注销协议");
    }
}
