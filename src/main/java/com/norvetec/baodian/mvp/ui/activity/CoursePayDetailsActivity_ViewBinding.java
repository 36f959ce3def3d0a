/*
 * The object ButterKnife builds for CoursePayDetailsActivity when bind is called on it. It finds
 * the list, title and price views and wires four clickable views to listeners that receive both
 * this binding and the activity. It keeps those views so unbind can detach them. unbind clears the
 * activity fields first, then the listeners, and fails on a second call.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.CoursePayActionClickListener;
import app.ui.listener3.CoursePayBackClickListener;
import app.ui.listener3.CoursePayClickListener;
import app.ui.listener3.CoursePayViewClickListener;

import com.norvetec.baodian.R;

/**
 * ButterKnife binding of CoursePayDetailsActivity: its views, and back, buy, the support menu and
 * the service row wired to onViewClicked through the debounced listeners.
 */
public class CoursePayDetailsActivity_ViewBinding implements Unbinder {
  public CoursePayDetailsActivity target;

  /**
   * Back, support and service have no activity field, so these references are the only way unbind
   * reaches them.
   */
  public View backView;

  public View buyView;

  public View kefuView;

  public View serviceView;

  @UiThread
  public CoursePayDetailsActivity_ViewBinding(CoursePayDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePayDetailsActivity_ViewBinding(final CoursePayDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.course_pay_list, "field 'recycleList'", RecyclerView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.course_pay_title, "field 'titleTxt'", TextView.class);
    target.gmjTV = Utils.findRequiredViewAsType(source, R.id.course_pay_gmj, "field 'gmjTV'", TextView.class);
    target.yjTV = Utils.findRequiredViewAsType(source, R.id.course_pay_yj, "field 'yjTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_pay_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new CoursePayBackClickListener(this, target));
    // The buy button is the only clickable view also stored in the activity, as buyTv.
    view = Utils.findRequiredView(source, R.id.course_pay_buy, "field 'buyTv' and method 'onViewClicked'");
    target.buyTv = Utils.castView(view, R.id.course_pay_buy, "field 'buyTv'", TextView.class);
    buyView = view;
    view.setOnClickListener(new CoursePayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.course_pay_kefu, "method 'onViewClicked'");
    kefuView = view;
    view.setOnClickListener(new CoursePayActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.course_pay_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new CoursePayViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePayDetailsActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleList = null;
    target.titleTxt = null;
    target.gmjTV = null;
    target.yjTV = null;
    target.buyTv = null;

    // Each listener is removed before its view is dropped, so later clicks cannot reach the
    // activity through this binding.
    backView.setOnClickListener(null);
    backView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
