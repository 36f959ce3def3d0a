/*
 * Declares the row's two text views and the bean variable the concrete binding fills, and supplies
 * static inflate and bind entry points for item_one_simulation. The plain inflate and bind
 * overloads pass DataBindingUtil's default component on to their deprecated forms, which hand the
 * layout id to ViewDataBinding. setBean is abstract, so the concrete binding decides how a new
 * bean reaches the views; SimulationOneAdapter calls it for every row it binds.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefour.R;

/**
 * Base type for item_one_simulation, one 一模 paper row: the paper name, 视频解析 (label) and the
 * test action (tag), each bound two-way to the bean variable.
 */
public abstract class ItemOneSimulationBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tagText;

  /**
   * Set through setBean, which also schedules a rebind.
   */
  @Bindable
  public AbaseBean bean;

  public ItemOneSimulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.tagText = tagText;
  }

  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    // Returns the field as stored; null until a bean is set.
    return bean;
  }

  @NonNull
  public static ItemOneSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemOneSimulationBinding>inflateInternal(inflater, R.layout.item_one_simulation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against one.
    return ViewDataBinding.<ItemOneSimulationBinding>inflateInternal(inflater, R.layout.item_one_simulation, null, false, component);
  }

  public static ItemOneSimulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneSimulationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_one_simulation, so bind is for a row that
    // is already inflated.
    return (ItemOneSimulationBinding)bind(component, view, R.layout.item_one_simulation);
  }
}
