/*
 * Gives typed access to activity_machine_talk's title bar views and its RecyclerView, and offers
 * ways to get that access by inflating the layout or by binding a view that already holds it. Each
 * inflate overload ends in inflateInternal with this layout's resource id, and each bind goes
 * through the data binding mapper. Overloads without a component use the default one.
 */
package com.fenvatec.ksbao.caltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.caltevia.R;

/**
 * Base type for activity_machine_talk. The views with ids are final fields; the layout has no variables.
 */
public abstract class ActivityMachineTalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views arrive already found, and the final fields keep them fixed for the life of the
   * binding.
   */
  public ActivityMachineTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleLeft,
      TextView title,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeft = titleLeft;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMachineTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMachineTalkBinding>inflateInternal(inflater, R.layout.activity_machine_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ActivityMachineTalkBinding>inflateInternal(inflater, R.layout.activity_machine_talk, null, false, component);
  }

  /**
   * Goes through the data binding mapper, so the view's tag must be "layout/activity_machine_talk_0".
   */
  public static ActivityMachineTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ActivityMachineTalkBindingImpl for this layout or
    // throws.
    return (ActivityMachineTalkBinding)bind(component, view, R.layout.activity_machine_talk);
  }
}
