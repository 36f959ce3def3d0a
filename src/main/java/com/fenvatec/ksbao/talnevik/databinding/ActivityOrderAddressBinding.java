/*
 * Abstract binding for the activity_order_address layout. It holds the revise button, two title
 * text views and the bound AbaseBean in mBean, and leaves setBean to a subclass. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_order_address, and each
 * bind overload ends in ViewDataBinding.bind. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvatec.ksbao.talnevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.R;

public abstract class ActivityOrderAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button reviseButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleLeftView;

  /**
   * Read by getBean. ActivityOrderAddressBindingImpl.setBean writes it and then requests a rebind.
   */
  @Bindable
  public AbaseBean mBean;

  public ActivityOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button reviseButton, TextView titleView, TextView titleLeftView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviseButton = reviseButton;
    this.titleView = titleView;
    this.titleLeftView = titleLeftView;
  }

  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityOrderAddressBinding>inflateInternal(inflater, R.layout.activity_order_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is never attached here.
    return ViewDataBinding.<ActivityOrderAddressBinding>inflateInternal(inflater, R.layout.activity_order_address, null, false, component);
  }

  public static ActivityOrderAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built; the result is cast to this class.
    return (ActivityOrderAddressBinding)bind(component, view, R.layout.activity_order_address);
  }
}
