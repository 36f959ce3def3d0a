/*
 * Declares the typed binding for the service_center_list_item layout. It holds a GridLayout, a
 * LinearLayout and an icon ImageView from that layout, plus the bound ServiceKeyValueUiBean. The
 * static inflate and bind factories return the concrete subclass. The overloads without a
 * component forward DataBindingUtil's default component to the overloads that take one.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ServiceKeyValueUiBean;

public abstract class ServiceCenterListItemBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ImageView iconView;

  @Bindable
  public ServiceKeyValueUiBean mItem;

  /**
   * gridLayout and listLayout are only located. Of the three views passed in, only iconView
   * receives bound data.
   */
  public ServiceCenterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout, LinearLayout listLayout, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.listLayout = listLayout;
    this.iconView = iconView;
  }

  public abstract void setItem(@Nullable ServiceKeyValueUiBean item);

  @Nullable
  public ServiceKeyValueUiBean getItem() {
    return mItem;
  }

  @NonNull
  public static ServiceCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ServiceCenterListItemBinding>inflateInternal(inflater, R.layout.service_center_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCenterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceCenterListItemBinding>inflateInternal(inflater, R.layout.service_center_list_item, null, false, component);
  }

  public static ServiceCenterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCenterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceCenterListItemBinding)bind(component, view, R.layout.service_center_list_item);
  }
}
