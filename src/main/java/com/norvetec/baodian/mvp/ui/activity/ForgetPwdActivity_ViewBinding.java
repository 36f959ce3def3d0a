/*
 * Fills and clears the nine view fields of ForgetPwdActivity for ButterKnife. The constructor
 * resolves each id to a view of the declared type and writes it into the activity's public field,
 * and unbind nulls them. findViews, setViews and setListener in the activity read these fields, so
 * they must run only after ButterKnife.bind has built this object.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  public ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // A missing id or wrong widget type throws here, naming the field in the message, before any
    // later field is assigned.
    target.forgetpwdEtPhone = Utils.findRequiredViewAsType(source, R.id.forgetpwd_et_phone, "field 'forgetpwdEtPhone'", EditText.class);
    target.forgetpwdBtnPhone = Utils.findRequiredViewAsType(source, R.id.forgetpwd_btn_phone, "field 'forgetpwdBtnPhone'", Button.class);
    target.forgetpwdEtIdentifying = Utils.findRequiredViewAsType(source, R.id.forgetpwd_et_identifying, "field 'forgetpwdEtIdentifying'", EditText.class);
    target.forgetpwdBtnIdentifying = Utils.findRequiredViewAsType(source, R.id.forgetpwd_btn_identifying, "field 'forgetpwdBtnIdentifying'", Button.class);
    target.forgetpwdEtPwd = Utils.findRequiredViewAsType(source, R.id.forgetpwd_et_pwd, "field 'forgetpwdEtPwd'", EditText.class);
    target.forgetpwdBtnSubmit = Utils.findRequiredViewAsType(source, R.id.forgetpwd_btn_submit, "field 'forgetpwdBtnSubmit'", Button.class);
    // The activity only hides these views or gives them a listener, but binding still fails if the
    // layout lacks any of them.
    target.loginLeftHeadText = Utils.findRequiredViewAsType(source, R.id.login_left_head_text, "field 'loginLeftHeadText'", TextView.class);
    target.quickLogin = Utils.findRequiredViewAsType(source, R.id.quick_Login, "field 'quickLogin'", TextView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetpwdEtPhone = null;
    target.forgetpwdBtnPhone = null;
    target.forgetpwdEtIdentifying = null;
    target.forgetpwdBtnIdentifying = null;
    target.forgetpwdEtPwd = null;
    target.forgetpwdBtnSubmit = null;
    target.loginLeftHeadText = null;
    target.quickLogin = null;
    target.backLayout = null;
  }
}
