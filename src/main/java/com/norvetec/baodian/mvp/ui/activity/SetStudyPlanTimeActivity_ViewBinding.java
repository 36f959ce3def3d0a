/*
 * Finds the plan time screen's views in the window's decor view and stores them in the activity's
 * fields. It wires the back, end-date and create views to click listeners, each built with this
 * binding and the activity. The lookups throw if a required id is missing or has the wrong type.
 * unbind must run exactly once, from the activity's onDestroy, and undoes all of this.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.SetStudyPlanClickListenerA;
import app.ui.listener3.SetStudyPlanClickListenerB;
import app.ui.listener3.SetStudyPlanTimeClickListener;

import com.norvetec.baodian.R;

/**
 * Binds the plan time screen's texts and its three click targets (back, the end date, make the
 * plan), each going to onViewClicked.
 */
public class SetStudyPlanTimeActivity_ViewBinding implements Unbinder {
  public SetStudyPlanTimeActivity target;

  public View backImgView;

  public View endTimeView;

  public View createView;

  @UiThread
  public SetStudyPlanTimeActivity_ViewBinding(SetStudyPlanTimeActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetStudyPlanTimeActivity_ViewBinding(final SetStudyPlanTimeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.plan_book_name, "field 'titleView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.plan_distance, "field 'distanceView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new SetStudyPlanClickListenerA(this, target));
    // The end-date view is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.plan_end_time, "field 'endTimeView' and method 'onViewClicked'");
    target.endTimeView = Utils.castView(view, R.id.plan_end_time, "field 'endTimeView'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new SetStudyPlanClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.plan_create, "method 'onViewClicked'");
    createView = view;
    view.setOnClickListener(new SetStudyPlanTimeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetStudyPlanTimeActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.distanceView = null;
    target.endTimeView = null;

    // Removing the listeners means the views no longer hold this binding or the activity through
    // them.
    backImgView.setOnClickListener(null);
    backImgView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
