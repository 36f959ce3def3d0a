/*
 * Looks up the plan list and the back image in the activity's window, stores the list on the
 * activity and attaches the click listener to the back image. unbind reverses both and may be
 * called only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.DrowUpPlanBindingClickListener;

import com.norvetec.baodian.R;

/**
 * Binds the plan screen's list and its back button, whose click goes to onViewClicked.
 */
public class DrowUpPlanActivity_ViewBinding implements Unbinder {
  public DrowUpPlanActivity target;

  public View backImgView;

  @UiThread
  public DrowUpPlanActivity_ViewBinding(DrowUpPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrowUpPlanActivity_ViewBinding(final DrowUpPlanActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.drowupplan_rv, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the layout has no back_img, so a renamed id fails at bind time
    // rather than at the first click.
    View view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DrowUpPlanBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DrowUpPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the view's hold on the listener, which was built with this
    // binding and the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
