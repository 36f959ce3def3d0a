/*
 * Fills the study plan screen's view fields on the activity from the window's decor view. It
 * attaches click listeners to five views: back, reset, all, current and the empty state's button.
 * Each listener is built with this binding and the activity. The constructor must run after
 * setContentView, and unbind, called once from onDestroy, clears target and removes the five
 * listeners.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.StudyPlanBindingClickListener;
import app.ui.listener3.StudyPlanBindingClickListener2;
import app.ui.listener3.StudyPlanClickListenerA;
import app.ui.listener3.StudyPlanClickListenerB;
import app.ui.listener3.StudyPlanClickListenerC;

import com.norvetec.baodian.R;

/**
 * Binds the study plan screen's views and its five click targets (back, reset, all, current, the
 * empty state's button), each going to onViewClicked.
 */
public class StudyPlanActivity_ViewBinding implements Unbinder {
  public StudyPlanActivity target;

  public View backImgView;

  public View resetView;

  public View allView;

  public View currentView;

  public View btnTxtView;

  @UiThread
  public StudyPlanActivity_ViewBinding(StudyPlanActivity target) {
    // Uses the whole window as the source, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyPlanActivity_ViewBinding(final StudyPlanActivity target, View source) {
    // Kept so that unbind can detect a second call.
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.plan_book_name, "field 'titleView'", TextView.class);
    target.planDay = Utils.findRequiredViewAsType(source, R.id.plan_day, "field 'planDay'", TextView.class);
    target.planTimeS = Utils.findRequiredViewAsType(source, R.id.plan_time_s, "field 'planTimeS'", TextView.class);
    target.planTimeG = Utils.findRequiredViewAsType(source, R.id.plan_time_g, "field 'planTimeG'", TextView.class);
    // planTimeM and emptyLy are kept as plain View, so no cast is made for them.
    target.planTimeM = Utils.findRequiredView(source, R.id.plan_time_m, "field 'planTimeM'");
    target.planStudayHours = Utils.findRequiredViewAsType(source, R.id.plan_studay_hours, "field 'planStudayHours'", TextView.class);
    target.planProgressBar = Utils.findRequiredViewAsType(source, R.id.plan_progress_bar, "field 'planProgressBar'", ProgressBar.class);
    target.planProgressTxt = Utils.findRequiredViewAsType(source, R.id.plan_progress_txt, "field 'planProgressTxt'", TextView.class);
    target.planList = Utils.findRequiredViewAsType(source, R.id.plan_list, "field 'planList'", RecyclerView.class);
    target.emptyLy = Utils.findRequiredView(source, R.id.empty_ly, "field 'emptyLy'");
    target.planTipsImg = Utils.findRequiredViewAsType(source, R.id.plan_tips_img, "field 'planTipsImg'", ImageView.class);
    target.planTipsK = Utils.findRequiredViewAsType(source, R.id.plan_tips_k, "field 'planTipsK'", TextView.class);
    // A view that is only a click target is kept in this binding, not in the activity, so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new StudyPlanClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.plan_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new StudyPlanClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.plan_all, "method 'onViewClicked'");
    allView = view;
    view.setOnClickListener(new StudyPlanClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.plan_current, "method 'onViewClicked'");
    currentView = view;
    view.setOnClickListener(new StudyPlanBindingClickListener(this, target));
    // The empty state's button is both the planBtnTxt field and a click target, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.plan_btn_txt, "field 'planBtnTxt' and method 'onViewClicked'");
    target.planBtnTxt = Utils.castView(view, R.id.plan_btn_txt, "field 'planBtnTxt'", TextView.class);
    btnTxtView = view;
    view.setOnClickListener(new StudyPlanBindingClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPlanActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // With the listeners removed, the views no longer hold this binding or the activity through
    // them.
    backImgView.setOnClickListener(null);
    resetView.setOnClickListener(null);
    allView.setOnClickListener(null);
    currentView.setOnClickListener(null);
    btnTxtView.setOnClickListener(null);
  }
}
