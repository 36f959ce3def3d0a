/*
 * Declares the typed view fields and factory methods for the activity_fraction_three layout, with
 * one bindable variable, uiData. Callers get an instance through inflate or bind, which pass this
 * layout id to the data-binding runtime. The runtime then builds ActivityFractionThreeBindingImpl
 * through the module's mapper, after the root tag check passes.
 */
package com.fenvatec.ksbao.meldaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.meldaro.R;
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyThreeUiBean;

public abstract class ActivityFractionThreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRestart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleLeftText;

  /**
   * Holds the bean last passed to setUiData. The subclass writes it and schedules the rebind, and
   * getUiData only reads it back.
   */
  @Bindable
  public SeizeSixtyThreeUiBean mUiData;

  /**
   * The subclass supplies the views from its mapped bindings array. _localFieldCount is how many
   * observable fields the binding can register listeners on.
   */
  public ActivityFractionThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRestart, ProgressBar progressBar, RecyclerView recyclerView, ImageView ivIcon,
      ImageView ivLeft, TextView titleText, TextView titleLeftText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestart = btnRestart;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.titleText = titleText;
    this.titleLeftText = titleLeftText;
  }

  public abstract void setUiData(@Nullable SeizeSixtyThreeUiBean uiData);

  @Nullable
  public SeizeSixtyThreeUiBean getUiData() {
    return mUiData;
  }

  @NonNull
  public static ActivityFractionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the one-argument inflate below passes
    // on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFractionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_fraction_three and returns its binding. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ActivityFractionThreeBinding>inflateInternal(inflater, R.layout.activity_fraction_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFractionThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFractionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityFractionThreeBinding>inflateInternal(inflater, R.layout.activity_fraction_three, null, false, component);
  }

  public static ActivityFractionThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFractionThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper with this layout id. A view without a tag throws RuntimeException,
    // and a tag other than "layout/activity_fraction_three_0" throws IllegalArgumentException.
    return (ActivityFractionThreeBinding)bind(component, view, R.layout.activity_fraction_three);
  }
}
