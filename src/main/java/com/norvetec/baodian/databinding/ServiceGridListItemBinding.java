/*
 * Declares the typed binding for the service_grid_list_item layout, exposing its divider view and
 * its title TextView with no bound data variable. The static factories inflate the layout or bind
 * an existing view. The overloads without a component forward DataBindingUtil's default component.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public abstract class ServiceGridListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  public ServiceGridListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
  }

  @NonNull
  public static ServiceGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ServiceGridListItemBinding>inflateInternal(inflater, R.layout.service_grid_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceGridListItemBinding>inflateInternal(inflater, R.layout.service_grid_list_item, null, false, component);
  }

  public static ServiceGridListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceGridListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceGridListItemBinding)bind(component, view, R.layout.service_grid_list_item);
  }
}
