/*
 * Connects LoginActivity's twelve view fields to views found under a root view and attaches a
 * click listener to six of them: quick login, clear, show password, forget, login and back. Each
 * listener is built with this binding and the target activity. The six clickable views are also
 * kept in fields of their own, so unbind can detach their listeners after it has nulled the
 * activity's fields. A binding is built once on the UI thread and unbound once; a second unbind
 * throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.LoginActionClickListener;
import app.ui.listener3.LoginButtonClickListener;
import app.ui.listener3.LoginButtonClickListenerAlt;
import app.ui.listener3.LoginButtonClickListenerSecond;
import app.ui.listener3.LoginViewClickListener;
import app.ui.listener3.LoginViewClickListener2;

import com.norvetec.baodian.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public LoginActivity target;

  /**
   * References to the views that carry listeners, kept apart from the activity's fields so unbind
   * can still reach them.
   */
  public View viewQuickLogin;
  public View viewCleanIv;
  public View viewShowPassIv;
  public View viewForget;
  public View viewLoginBtn;
  public View viewBackLayout;
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;
    // The lookup fails with the given description if the id is missing or the view has another
    // type.
    target.loginTvHint = Utils.findRequiredViewAsType(source, R.id.login_tv_hint, "field 'loginTvHint'", TextView.class);

    target.loginLeftHeadText = Utils.findRequiredViewAsType(source, R.id.login_left_head_text, "field 'loginLeftHeadText'", TextView.class);

    View view;
    // Finds the view once and then casts it, so the field and the listener refer to the same View
    // object.
    view = Utils.findRequiredView(source, R.id.quick_Login, "field 'quickLogin' and method 'onViewClicked'");
    target.quickLogin = Utils.castView(view, R.id.quick_Login, "field 'quickLogin'", TextView.class);
    viewQuickLogin = view;
    view.setOnClickListener(new LoginViewClickListener(this,target));

    target.titleLogin = Utils.findRequiredViewAsType(source, R.id.title_login, "field 'titleLogin'",TextView.class);
    target.userNumEt = Utils.findRequiredViewAsType(source, R.id.userNum_et, "field 'userNumEt'",EditText.class);

    view = Utils.findRequiredView(source, R.id.clean_iv, "field 'cleanIv' and method 'onViewClicked'");
    target.cleanIv = Utils.castView(view, R.id.clean_iv, "field 'cleanIv'", ImageView.class);
    viewCleanIv = view;
    view.setOnClickListener(new LoginButtonClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.show_pass_iv, "field 'showPassIv' and method 'onViewClicked'");
    target.showPassIv = Utils.castView(view, R.id.show_pass_iv, "field 'showPassIv'", ImageView.class);
    viewShowPassIv = view;
    view.setOnClickListener(new LoginButtonClickListenerAlt(this,target));

    view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'onViewClicked'");
    target.forget = Utils.castView(view, R.id.forget, "field 'forget'", TextView.class);
    viewForget = view;
    view.setOnClickListener(new LoginButtonClickListenerSecond(this,target));

    target.passEt = Utils.findRequiredViewAsType(source, R.id.pass_et, "field 'passEt'",EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    viewLoginBtn = view;
    view.setOnClickListener(new LoginViewClickListener2(this,target));

    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    // The back area gets its own listener class, as do the other five clickable views.
    view.setOnClickListener(new LoginActionClickListener(this,target));

    target.backImgIv = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImgIv'",ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Fails when the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any further call hits the guard above.
    this.target = null;
    target.loginTvHint = null;
    target.loginLeftHeadText = null;
    target.quickLogin = null;
    target.titleLogin = null;
    target.userNumEt = null;
    target.cleanIv = null;
    target.showPassIv = null;
    target.forget = null;
    target.passEt = null;
    target.loginBtn = null;
    target.backLayout = null;
    target.backImgIv = null;

    // Listeners are removed through the saved references, because the activity's fields are
    // already null at this point.
    viewQuickLogin.setOnClickListener(null);
    viewQuickLogin = null;
    viewCleanIv.setOnClickListener(null);
    viewCleanIv = null;
    viewShowPassIv.setOnClickListener(null);
    viewShowPassIv = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
  }
}
