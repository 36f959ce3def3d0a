/*
 * Finds the TabLayout and the NoScrollViewPager under a root view and stores them in
 * Modify_Configuration_Activity's fields. unbind nulls both fields, and a second call throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.NoScrollViewPager;

public class Modify_Configuration_Activity_ViewBinding implements Unbinder {
  public Modify_Configuration_Activity target;

  @UiThread
  public Modify_Configuration_Activity_ViewBinding(Modify_Configuration_Activity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Modify_Configuration_Activity_ViewBinding(Modify_Configuration_Activity target,
      View source) {
    this.target = target;
    target.randomTab = Utils.findRequiredViewAsType(source, R.id.random_tab, "field 'randomTab'",TabLayout.class);
    target.randomPager = Utils.findRequiredViewAsType(source, R.id.random_pager, "field 'randomPager'",NoScrollViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Modify_Configuration_Activity target = this.target;
    // Fails if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.randomTab = null;
    target.randomPager = null;

  }
}
