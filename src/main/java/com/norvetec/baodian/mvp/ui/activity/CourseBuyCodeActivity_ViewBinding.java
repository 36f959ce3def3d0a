/*
 * Binds the activation-code screen's input field and text view and attaches a
 * CourseBuyCodeClickListener to the back image, keeping that view so unbind can detach it. unbind
 * clears the target first, so a repeated call throws, and then nulls the fields and removes the
 * listener.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.CourseBuyCodeClickListener;

import com.norvetec.baodian.R;

public class CourseBuyCodeActivity_ViewBinding implements Unbinder {
  public CourseBuyCodeActivity target;

  /**
   * Kept so unbind can detach the click listener this constructor attached.
   */
  public View backImgView;

  @UiThread
  public CourseBuyCodeActivity_ViewBinding(CourseBuyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseBuyCodeActivity_ViewBinding(final CourseBuyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.editTextCode = Utils.findRequiredViewAsType(source, R.id.buy_kemu_et_code, "field 'editTextCode'", EditText.class);
    target.jiHuoTv = Utils.findRequiredViewAsType(source, R.id.jihuo_code, "field 'jiHuoTv'", TextView.class);
    // The quoted method name appears in the error thrown when back_img is missing.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new CourseBuyCodeClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseBuyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextCode = null;
    target.jiHuoTv = null;

    // Removing the listener stops the back image holding on to this binding and the activity after
    // unbind.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
