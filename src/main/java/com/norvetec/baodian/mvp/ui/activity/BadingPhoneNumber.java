/*
 * Sets up a form for binding a phone number. One BindPhonePresenter is created per screen and
 * shared by the three click listeners; the code field's text watcher receives only the activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.presenter.BindPhonePresenter;
import app.ui.listener3.BindPhoneTextWatcher;
import app.ui.listener3.BindPhoneFirstClickListener;
import app.ui.listener3.BindPhoneSecondClickListener;
import app.ui.listener3.BindPhoneClickListener;

import com.norvetec.baodian.R;

/**
 * 绑定手机号
 */

public class BadingPhoneNumber extends DbaseActivity {
    @BindView(R.id.bindPhoneNumber)
    public EditText bindPhoneNumber;
    @BindView(R.id.yanzhengPhone)
    public TextView yanzhengPhone;
    @BindView(R.id.bindYanZheng)
    public EditText bindYanZheng;
    @BindView(R.id.getYanZhengNumber)
    public TextView getYanZhengNumber;
    @BindView(R.id.commitBind)
    public Button commitBind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bading_phone_number);
        ButterKnife.bind(this);
        // Only the listeners keep a reference to this presenter; no field holds it.
        BindPhonePresenter presenter = new BindPhonePresenter(this);
        setTitleContent("绑定手机号");
        bindYanZheng.addTextChangedListener(new BindPhoneTextWatcher(this));
        yanzhengPhone.setOnClickListener(new BindPhoneFirstClickListener(this, presenter));
        getYanZhengNumber.setOnClickListener(new BindPhoneSecondClickListener(this, presenter));
        commitBind.setOnClickListener(new BindPhoneClickListener(this, presenter));
    }

}
