/*
 * Connects a QuickLoginActivity to its layout by filling each of the activity's view fields with
 * the view of the matching id under a root view. Seven of those views also get click listeners
 * that forward to the activity's single onViewClicked handler. Construction must come after the
 * activity's content view is set, because every lookup is required and throws otherwise. The
 * clickable views are also kept in this binding's own fields, so unbind can detach their listeners
 * after clearing every activity field. The target field marks whether the binding is still live.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.PhoneCode;

public class QuickLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public QuickLoginActivity target;

  /**
   * This and the six View fields below hold the clickable views only so unbind can remove their
   * listeners; the activity's own fields are cleared separately.
   */
  public View quickLoginView;

  public View backLayoutView;

  public View cleanIvView;

  public View checkLoginBtnView;

  public View getLoginCodeBtnView;

  public View djsTxtView;

  public View loginCodeChangeBtnView;

  @UiThread
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
    // Uses the window's decor view as root, so the lookups search the activity's whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws, quoting the description string, when the id is absent
    // or the view is of another type.
    target.loginLeftHeadText = Utils.findRequiredViewAsType(source, R.id.login_left_head_text, "field 'loginLeftHeadText'", TextView.class);
    // One lookup serves both the field and the listener: the raw view is found once, cast for the
    // field, and reused below to attach the click handler.
    view = Utils.findRequiredView(source, R.id.quick_Login, "field 'quickLogin' and method 'onViewClicked'");
    target.quickLogin = Utils.castView(view, R.id.quick_Login, "field 'quickLogin'", TextView.class);
    quickLoginView = view;
    // The debouncing listener suppresses a repeat click that arrives before it re-enables. It
    // passes the clicked view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.loginHead = Utils.findRequiredViewAsType(source, R.id.login_head, "field 'loginHead'", RelativeLayout.class);
    target.titleLogin = Utils.findRequiredViewAsType(source, R.id.title_login, "field 'titleLogin'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.userNumEt = Utils.findRequiredViewAsType(source, R.id.userNum_et, "field 'userNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean_iv, "field 'cleanIv' and method 'onViewClicked'");
    target.cleanIv = Utils.castView(view, R.id.clean_iv, "field 'cleanIv'", ImageView.class);
    cleanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quickTip = Utils.findRequiredViewAsType(source, R.id.quick_tip, "field 'quickTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_login_btn, "field 'checkLoginBtn' and method 'onViewClicked'");
    target.checkLoginBtn = Utils.castView(view, R.id.check_login_btn, "field 'checkLoginBtn'", Button.class);
    checkLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_login_code_btn, "field 'getLoginCodeBtn' and method 'onViewClicked'");
    target.getLoginCodeBtn = Utils.castView(view, R.id.get_login_code_btn, "field 'getLoginCodeBtn'", Button.class);
    getLoginCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", RelativeLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", RelativeLayout.class);
    // The phone_code view must be the app's PhoneCode class and not a plain widget, or the typed
    // lookup fails.
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", PhoneCode.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.djs_txt, "field 'djsTxt' and method 'onViewClicked'");
    target.djsTxt = Utils.castView(view, R.id.djs_txt, "field 'djsTxt'", TextView.class);
    djsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onePass = Utils.findRequiredViewAsType(source, R.id.one_pass, "field 'onePass'", ImageView.class);
    target.onePassEdt = Utils.findRequiredViewAsType(source, R.id.one_pass_edt, "field 'onePassEdt'", EditText.class);
    target.showPassIv = Utils.findRequiredViewAsType(source, R.id.show_pass_iv, "field 'showPassIv'", ImageView.class);
    target.passEt = Utils.findRequiredViewAsType(source, R.id.pass_et, "field 'passEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_code_change_btn, "field 'loginCodeChangeBtn' and method 'onViewClicked'");
    target.loginCodeChangeBtn = Utils.castView(view, R.id.login_code_change_btn, "field 'loginCodeChangeBtn'", Button.class);
    loginCodeChangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passChangeInputLayout = Utils.findRequiredViewAsType(source, R.id.pass_change_input_layout, "field 'passChangeInputLayout'", LinearLayout.class);
    target.quickloginLlAgreement = Utils.findRequiredViewAsType(source, R.id.quicklogin_ll_agreement, "field 'quickloginLlAgreement'", LinearLayout.class);
    target.quickloginTvAgreement = Utils.findRequiredViewAsType(source, R.id.quicklogin_tv_agreement, "field 'quickloginTvAgreement'", TextView.class);
    target.quickloginTvConceal = Utils.findRequiredViewAsType(source, R.id.quicklogin_tv_conceal, "field 'quickloginTvConceal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickLoginActivity target = this.target;
    // Reading target into a local and clearing the field first means a second unbind throws
    // instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's view references; after this the activity must
    // not touch them.
    target.loginLeftHeadText = null;
    target.quickLogin = null;
    target.headLayout = null;
    target.loginHead = null;
    target.titleLogin = null;
    target.phone = null;
    target.userNumEt = null;
    target.cleanIv = null;
    target.quickTip = null;
    target.checkLoginBtn = null;
    target.getLoginCodeBtn = null;
    target.checkLayout = null;
    target.codeLayout = null;
    target.phoneCode = null;
    target.backLayout = null;
    target.djsTxt = null;
    target.onePass = null;
    target.onePassEdt = null;
    target.showPassIv = null;
    target.passEt = null;
    target.loginCodeChangeBtn = null;
    target.passChangeInputLayout = null;
    target.quickloginLlAgreement = null;
    target.quickloginTvAgreement = null;
    target.quickloginTvConceal = null;

    // Detaching listeners drops the anonymous listeners, each of which captures the activity, from
    // views that may still be alive.
    quickLoginView.setOnClickListener(null);
    quickLoginView = null;
    cleanIvView.setOnClickListener(null);
    cleanIvView = null;
    checkLoginBtnView.setOnClickListener(null);
    checkLoginBtnView = null;
    getLoginCodeBtnView.setOnClickListener(null);
    getLoginCodeBtnView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    djsTxtView.setOnClickListener(null);
    djsTxtView = null;
    loginCodeChangeBtnView.setOnClickListener(null);
    loginCodeChangeBtnView = null;
  }
}
