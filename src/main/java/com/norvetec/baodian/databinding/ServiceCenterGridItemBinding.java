/*
 * Declares the typed binding for the service_center_grid_item layout, exposing its icon ImageView
 * and the bound ServiceKeyValueUiBean. The static factories inflate that layout or bind an
 * existing view. The overloads without a component pass DataBindingUtil's default component on to
 * the overloads that take one.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ServiceKeyValueUiBean;

public abstract class ServiceCenterGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  public ServiceKeyValueUiBean mItem;

  public ServiceCenterGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setItem(@Nullable ServiceKeyValueUiBean item);

  @Nullable
  public ServiceKeyValueUiBean getItem() {
    return mItem;
  }

  @NonNull
  public static ServiceCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ServiceCenterGridItemBinding>inflateInternal(inflater, R.layout.service_center_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCenterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceCenterGridItemBinding>inflateInternal(inflater, R.layout.service_center_grid_item, null, false, component);
  }

  public static ServiceCenterGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCenterGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceCenterGridItemBinding)bind(component, view, R.layout.service_center_grid_item);
  }
}
