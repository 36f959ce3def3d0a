/*
 * Binds the ExpandableListView with id schoolList to UserXinXiActivity's schoolList field,
 * searching the window's decor view unless another root is given, and clears that field again in
 * unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class UserXinXiActivity_ViewBinding implements Unbinder {
  public UserXinXiActivity target;

  @UiThread
  public UserXinXiActivity_ViewBinding(UserXinXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserXinXiActivity_ViewBinding(UserXinXiActivity target, View source) {
    this.target = target;

    target.schoolList = Utils.findRequiredViewAsType(source, R.id.schoolList, "field 'schoolList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserXinXiActivity target = this.target;
    // A second unbind throws here, because the line below sets target to null before the field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolList = null;
  }
}
