/*
 * Binds Receipt_address_Activity: seven form fields are filled from views under a root view. The
 * startQQ and startPhone views, which have no field in the activity, get debouncing click
 * listeners that forward to onViewClicked. Those two views are kept here only so unbind can detach
 * their listeners after it nulls the activity fields.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Receipt_address_Activity_ViewBinding implements Unbinder {
  public Receipt_address_Activity target;

  /**
   * Has no matching field in the activity; this reference is the only handle unbind has for
   * clearing the listener.
   */
  public View startQQView;

  public View startPhoneView;

  @UiThread
  public Receipt_address_Activity_ViewBinding(Receipt_address_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Receipt_address_Activity_ViewBinding(final Receipt_address_Activity target, View source) {
    this.target = target;

    View view;
    target.setAdddress = Utils.findRequiredViewAsType(source, R.id.setAdddress, "field 'setAdddress'", TextView.class);
    target.visibitText = Utils.findRequiredViewAsType(source, R.id.visibitText, "field 'visibitText'", TextView.class);
    target.addressNumber = Utils.findRequiredViewAsType(source, R.id.addressNumber, "field 'addressNumber'", EditText.class);
    target.commitUserData = Utils.findRequiredViewAsType(source, R.id.commitUserData, "field 'commitUserData'", Button.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.xxAddress = Utils.findRequiredViewAsType(source, R.id.xxAddress, "field 'xxAddress'", EditText.class);
    target.finshImage = Utils.findRequiredViewAsType(source, R.id.finshImage, "field 'finshImage'", LinearLayout.class);
    // The description names only the method, because this id is bound just for the click; a
    // missing view still fails the required lookup.
    view = Utils.findRequiredView(source, R.id.startQQ, "method 'onViewClicked'");
    startQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startPhone, "method 'onViewClicked'");
    startPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Receipt_address_Activity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setAdddress = null;
    target.visibitText = null;
    target.addressNumber = null;
    target.commitUserData = null;
    target.userName = null;
    target.xxAddress = null;
    target.finshImage = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    startQQView.setOnClickListener(null);
    startQQView = null;
    startPhoneView.setOnClickListener(null);
    startPhoneView = null;
  }
}
