/*
 * Gives typed access to the service_list_item layout's views and the one ServiceListDataBean the
 * row shows. Every static factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the default component is used when none is passed. Subclasses implement setItem, which
 * stores the item and schedules the title refresh. Callers inflate or bind first, then call
 * setItem.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ServiceListDataBean;

public abstract class ServiceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Last value passed to setItem, read back by getItem; it may be null, and the row then shows no
   * title.
   */
  @Bindable
  public ServiceListDataBean mItem;

  public ServiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftTxt, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTxt = leftTxt;
    this.titleTxt = titleTxt;
  }

  /**
   * Implementations must store the item in mItem and request a rebind so that titleTxt follows the
   * new value.
   */
  public abstract void setItem(@Nullable ServiceListDataBean item);

  @Nullable
  public ServiceListDataBean getItem() {
    return mItem;
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so any binding adapters configured there apply
    // to this row too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceListItemBinding>inflateInternal(inflater, R.layout.service_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, nothing is attached and the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ServiceListItemBinding>inflateInternal(inflater, R.layout.service_list_item, null, false, component);
  }

  public static ServiceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from service_list_item; the base result is cast to this type.
    return (ServiceListItemBinding)bind(component, view, R.layout.service_list_item);
  }
}
