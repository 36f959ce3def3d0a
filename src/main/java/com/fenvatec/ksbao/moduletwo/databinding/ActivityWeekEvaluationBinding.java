/*
 * Abstract binding for the weekly evaluation layout, whose child views are non-null fields
 * assigned once in the constructor. All inflate overloads reach inflateInternal with this layout's
 * id, and those without a component use DataBindingUtil's default component. bind asks the mapper
 * for a binding by layout id instead of inflating.
 */
package com.fenvatec.ksbao.moduletwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.moduletwo.R;

/**
 * Base type for activity_week_evaluation. The views with ids are final fields; the layout has no variables.
 */
public abstract class ActivityWeekEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weekTvTime;

  @NonNull
  public final Button weekBtnSubmit;

  /**
   * The subclass supplies the views it mapped; _localFieldCount counts the observable fields it
   * tracks, 0 for ActivityWeekEvaluationBindingImpl.
   */
  public ActivityWeekEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleLeft,
      TextView title,
      TextView weekTvTime,
      Button weekBtnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeft = titleLeft;
    this.title = title;
    this.weekTvTime = weekTvTime;
    this.weekBtnSubmit = weekBtnSubmit;
  }

  @NonNull
  public static ActivityWeekEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root; with it false,
    // root only provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekEvaluationBinding>inflateInternal(inflater, R.layout.activity_week_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root parameters are not applied until the view is added
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekEvaluationBinding>inflateInternal(inflater, R.layout.activity_week_evaluation, null, false, component);
  }

  /**
   * Goes through the data binding mapper, so the view's tag must be "layout/activity_week_evaluation_0".
   */
  public static ActivityWeekEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this module's mapper builds ActivityWeekEvaluationBindingImpl for
    // this layout id, and a wrong tag throws before the cast.
    return (ActivityWeekEvaluationBinding)bind(component, view, R.layout.activity_week_evaluation);
  }
}
