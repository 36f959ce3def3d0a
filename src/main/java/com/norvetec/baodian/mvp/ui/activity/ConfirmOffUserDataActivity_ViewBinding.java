/*
 * Looks up the confirmation screen's four views under a root view and stores them on the activity,
 * then nulls them on unbind. The target reference stays set only while bindings are live, and
 * unbind clears it first so that a repeated call throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ConfirmOffUserDataActivity_ViewBinding implements Unbinder {
  public ConfirmOffUserDataActivity target;

  @UiThread
  public ConfirmOffUserDataActivity_ViewBinding(ConfirmOffUserDataActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOffUserDataActivity_ViewBinding(ConfirmOffUserDataActivity target, View source) {
    this.target = target;

    target.conzhuxiao = Utils.findRequiredViewAsType(source, R.id.conzhuxiao, "field 'conzhuxiao'", TextView.class);
    target.condelete = Utils.findRequiredViewAsType(source, R.id.condelete, "field 'condelete'", Button.class);
    target.conUserPhone = Utils.findRequiredViewAsType(source, R.id.con_user_phone, "field 'conUserPhone'", TextView.class);
    target.conoff = Utils.findRequiredViewAsType(source, R.id.conoff, "field 'conoff'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOffUserDataActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conzhuxiao = null;
    target.condelete = null;
    target.conUserPhone = null;
    target.conoff = null;
  }
}
