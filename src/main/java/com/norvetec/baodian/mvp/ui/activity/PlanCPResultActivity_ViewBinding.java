/*
 * Binds the views of PlanCPResultActivity for ButterKnife and wires its two click targets. The
 * constructor looks up two text views and stores them in the activity's fields. It then looks up
 * the back and start views, gives each its own click listener, and keeps both views so the
 * listeners can be removed later. unbind() reverses all of this and may run only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.PlanCPResultClickListener;
import app.ui.listener3.PlanCPResultClickListenerAlt;

import com.norvetec.baodian.R;

public class PlanCPResultActivity_ViewBinding implements Unbinder {
  public PlanCPResultActivity target;

  public View backImgView;

  public View startPlanView;

  @UiThread
  public PlanCPResultActivity_ViewBinding(PlanCPResultActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanCPResultActivity_ViewBinding(final PlanCPResultActivity target, View source) {
    this.target = target;

    View view;
    target.planStaticRight = Utils.findRequiredViewAsType(source, R.id.plan_static_right, "field 'planStaticRight'", TextView.class);
    target.planStaticDone = Utils.findRequiredViewAsType(source, R.id.plan_static_done, "field 'planStaticDone'", TextView.class);
    // Utils.findRequiredView throws if the id is absent, so the layout must contain both clickable
    // views.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    // Kept in a field only so unbind() can detach the listener and drop the reference.
    backImgView = view;
    view.setOnClickListener(new PlanCPResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.start_plan, "method 'onViewClicked'");
    startPlanView = view;
    view.setOnClickListener(new PlanCPResultClickListenerAlt(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanCPResultActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planStaticRight = null;
    target.planStaticDone = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    startPlanView.setOnClickListener(null);
    startPlanView = null;
  }
}
