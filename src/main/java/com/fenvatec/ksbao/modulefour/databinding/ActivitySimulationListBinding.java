/*
 * Declares the typed view handles and the uiData variable of the activity_simulation_list layout,
 * and leaves variable handling to a subclass. The constructor first sets up the base class with
 * the binding component, root and observed-field count, then stores the views it is handed. Every
 * static inflate overload ends in inflateInternal with this layout's id. bind wraps a view that is
 * already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.entity.CbaseBean;
import com.fenvatec.ksbao.modulefour.R;

public abstract class ActivitySimulationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleNameView;

  @NonNull
  public final TextView titleLeftView;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final ImageView showOneIcon;

  @NonNull
  public final LinearLayout showOneLayout;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView contentView;

  /**
   * Holds the last value passed to setUiData and is read by the subclass when bindings run. It
   * stays null until a value is set.
   */
  @Bindable
  public CbaseBean mUiData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register,
   * with local ids counted from 0.
   */
  public ActivitySimulationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleNameView, TextView titleLeftView,
      TextView titleRightView, ImageView showOneIcon, LinearLayout showOneLayout, TextView tagView,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleNameView = titleNameView;
    this.titleLeftView = titleLeftView;
    this.titleRightView = titleRightView;
    this.showOneIcon = showOneIcon;
    this.showOneLayout = showOneLayout;
    this.tagView = tagView;
    this.contentView = contentView;
  }

  /**
   * The subclass stores the value in mUiData, flags it dirty and schedules a rebind.
   */
  public abstract void setUiData(@Nullable CbaseBean uiData);

  @Nullable
  public CbaseBean getUiData() {
    return mUiData;
  }

  /**
   * When attachToRoot is false, the inflated view is not added to root, and root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySimulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimulationListBinding>inflateInternal(inflater, R.layout.activity_simulation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimulationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySimulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimulationListBinding>inflateInternal(inflater, R.layout.activity_simulation_list, null, false, component);
  }

  public static ActivitySimulationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimulationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout and still carry its layout tag, or the mapper's tag
    // check throws. The cast relies on the mapper returning this layout's binding.
    return (ActivitySimulationListBinding)bind(component, view, R.layout.activity_simulation_list);
  }
}
