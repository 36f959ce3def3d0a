/*
 * Gives typed access to the title bar of activity_machine_answer, its left image and its title
 * text, and offers ways to get that access by inflating the layout or by binding a view that
 * already holds it. Every inflate overload ends in inflateInternal with this layout's resource id,
 * and every bind goes through the mapper lookup. Overloads without a component use the default
 * one.
 */
package com.fenvatec.ksbao.caltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.caltevia.R;

/**
 * Base type for activity_machine_answer. The views with ids are final fields; the layout has no variables.
 */
public abstract class ActivityMachineAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in views already found in the layout; the fields are final, so they stay tied
   * to those views.
   */
  public ActivityMachineAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleLeft,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeft = titleLeft;
    this.title = title;
  }

  @NonNull
  public static ActivityMachineAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMachineAnswerBinding>inflateInternal(inflater, R.layout.activity_machine_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<ActivityMachineAnswerBinding>inflateInternal(inflater, R.layout.activity_machine_answer, null, false, component);
  }

  /**
   * Goes through the data binding mapper, so the view's tag must be "layout/activity_machine_answer_0".
   */
  public static ActivityMachineAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ActivityMachineAnswerBindingImpl for this layout or
    // throws.
    return (ActivityMachineAnswerBinding)bind(component, view, R.layout.activity_machine_answer);
  }
}
