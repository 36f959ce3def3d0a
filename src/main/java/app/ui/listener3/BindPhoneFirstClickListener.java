/*
 * Click listener on the bind-phone screen that asks BindPhonePresenter to start the captcha step.
 * The screen reference is stored, but the click acts only through the presenter.
 */
package app.ui.listener3;

import android.view.View;

import app.ui.presenter.BindPhonePresenter;

import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;

/**
 * 代码方式实现的点击回调封装
 */
public class BindPhoneFirstClickListener implements View.OnClickListener {
    public final BadingPhoneNumber phoneNumberView;
    public final BindPhonePresenter controller;

    public BindPhoneFirstClickListener(BadingPhoneNumber phoneNumberView, BindPhonePresenter bindPhonePresenter) {
        this.phoneNumberView = phoneNumberView;
        this.controller = bindPhonePresenter;
    }

    @Override
    public void onClick(View view) {
        controller.startCaptcha();
    }
}
