/*
 * Binding for UserBuySJJNActivity in ButterKnife's Unbinder form. The constructor looks up four
 * views by id under a root view and stores them in the activity. It also gives the activation
 * button a UserBuySJJNClickListener built from this binding and the activity. unbind clears those
 * fields and the listener, and may run only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.UserBuySJJNClickListener;

import com.norvetec.baodian.R;

public class UserBuySJJNActivity_ViewBinding implements Unbinder {
    public UserBuySJJNActivity target;

    @UiThread
    public UserBuySJJNActivity_ViewBinding(UserBuySJJNActivity target) {
        // Uses the window's decor view as root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBuySJJNActivity_ViewBinding(UserBuySJJNActivity target, View source) {
        this.target = target;

        target.buyUserTv = Utils.findRequiredViewAsType(source, R.id.buy_user_tv, "field 'buyUserTv'", TextView.class);
        target.buyKemuTv = Utils.findRequiredViewAsType(source, R.id.buy_kemu_tv, "field 'buyKemuTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.buy_btn_activation, "field 'buyBtnActivation' and method 'onViewClicked'");
        target.buyBtnActivation = Utils.castView(view, R.id.buy_btn_activation, "field 'buyBtnActivation'", Button.class);
        buyBtnActivationView = view;
        view.setOnClickListener(new UserBuySJJNClickListener(this,target));
        target.txtSjjn1 = Utils.findRequiredViewAsType(source, R.id.txt_sjjn1, "field 'txtSjjn1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBuySJJNActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buyUserTv = null;
        target.buyKemuTv = null;
        target.buyBtnActivation = null;
        target.txtSjjn1 = null;

        buyBtnActivationView.setOnClickListener(null);
        buyBtnActivationView = null;
    }
    /**
     * Kept only so unbind can detach the button's listener.
     */
    public View buyBtnActivationView;
}
