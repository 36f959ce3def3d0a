/*
 * Fills the four view fields of a Random_test_Activity from a root view and clears them again in
 * unbind. It keeps no views of its own, since no listeners are attached.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Random_test_Activity_ViewBinding implements Unbinder {
  public Random_test_Activity target;

  @UiThread
  public Random_test_Activity_ViewBinding(Random_test_Activity target) {
    // Roots the lookups at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Random_test_Activity_ViewBinding(Random_test_Activity target, View source) {
    this.target = target;

    target.suijimenuList = Utils.findRequiredViewAsType(source, R.id.suijimenuList, "field 'suijimenuList'", RecyclerView.class);
    target.startexamination = Utils.findRequiredViewAsType(source, R.id.startexamination, "field 'startexamination'", Button.class);
    target.settingText = Utils.findRequiredViewAsType(source, R.id.settingText, "field 'settingText'", TextView.class);
    target.isvisibitText = Utils.findRequiredViewAsType(source, R.id.isvisibitText, "field 'isvisibitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Random_test_Activity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suijimenuList = null;
    target.startexamination = null;
    target.settingText = null;
    target.isvisibitText = null;
  }
}
