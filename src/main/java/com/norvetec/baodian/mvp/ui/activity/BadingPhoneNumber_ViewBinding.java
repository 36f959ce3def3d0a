/*
 * Connects the five annotated views of BadingPhoneNumber to their fields. The one-argument
 * constructor uses the window's decor view as the root, so it must run after setContentView.
 * unbind nulls the fields and the target.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class BadingPhoneNumber_ViewBinding implements Unbinder {
  public BadingPhoneNumber target;

  @UiThread
  public BadingPhoneNumber_ViewBinding(BadingPhoneNumber target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadingPhoneNumber_ViewBinding(BadingPhoneNumber target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the field's declared type,
    // with the quoted field text in the message.
    target.bindPhoneNumber = Utils.findRequiredViewAsType(source, R.id.bindPhoneNumber, "field 'bindPhoneNumber'", EditText.class);
    target.yanzhengPhone = Utils.findRequiredViewAsType(source, R.id.yanzhengPhone, "field 'yanzhengPhone'", TextView.class);
    target.bindYanZheng = Utils.findRequiredViewAsType(source, R.id.bindYanZheng, "field 'bindYanZheng'", EditText.class);
    target.getYanZhengNumber = Utils.findRequiredViewAsType(source, R.id.getYanZhengNumber, "field 'getYanZhengNumber'", TextView.class);
    target.commitBind = Utils.findRequiredViewAsType(source, R.id.commitBind, "field 'commitBind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadingPhoneNumber target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhoneNumber = null;
    target.yanzhengPhone = null;
    target.bindYanZheng = null;
    target.getYanZhengNumber = null;
    target.commitBind = null;
  }
}
