/*
 * Exposes activity_machine_two's left image, title text and RecyclerView as typed fields, and
 * offers ways to obtain them by inflating the layout or by binding a view inflated from it. The
 * inflate overloads all reach inflateInternal with this layout's resource id, and the bind
 * overloads go through the data binding mapper. A missing component falls back to the default one.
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
 * Base type for activity_machine_two. The views with ids are final fields; the layout has no variables.
 */
public abstract class ActivityMachineTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the views already found in the layout; because the fields are final, they keep those
   * views for the life of the binding.
   */
  public ActivityMachineTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleLeft,
      TextView title,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeft = titleLeft;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMachineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMachineTwoBinding>inflateInternal(inflater, R.layout.activity_machine_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMachineTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<ActivityMachineTwoBinding>inflateInternal(inflater, R.layout.activity_machine_two, null, false, component);
  }

  /**
   * Goes through the data binding mapper, so the view's tag must be "layout/activity_machine_two_0".
   */
  public static ActivityMachineTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityMachineTwoBindingImpl for this layout or
    // throws.
    return (ActivityMachineTwoBinding)bind(component, view, R.layout.activity_machine_two);
  }
}
