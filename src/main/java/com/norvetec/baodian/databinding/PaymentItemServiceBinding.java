/*
 * Declares the typed handle for the payment_item_service layout: a WarpLinearLayout, a title
 * TextView and a bean slot. Static factories either inflate that layout or attach to a view
 * already inflated from it. They route through ViewDataBinding.inflateInternal or bind, adding
 * DataBindingUtil's default component when none is given. The concrete subclass passes both views
 * into the constructor and implements setBean.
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
import com.norvetec.baodian.entity.PaymentPageUIBean;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

/**
 * Abstract, so callers see only the final view fields and the factories, while the subclass
 * decides what setBean does.
 */
public abstract class PaymentItemServiceBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by id at slot 2 of its bindings array.
   */
  @NonNull
  public final WarpLinearLayout serviceLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds whatever setBean last stored; getBean returns it, and it may be null.
   */
  @Bindable
  public PaymentPageUIBean mBean;

  public PaymentItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WarpLinearLayout serviceLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceLayout = serviceLayout;
    this.titleText = titleText;
  }

  public abstract void setBean(@Nullable PaymentPageUIBean bean);

  @Nullable
  public PaymentPageUIBean getBean() {
    return mBean;
  }

  @NonNull
  public static PaymentItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, and false
    // lets root supply only layout parameters.
    return ViewDataBinding.<PaymentItemServiceBinding>inflateInternal(inflater, R.layout.payment_item_service, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the inflated root gets no layout parameters
    // from a container.
    return ViewDataBinding.<PaymentItemServiceBinding>inflateInternal(inflater, R.layout.payment_item_service, null, false, component);
  }

  public static PaymentItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentItemServiceBinding)bind(component, view, R.layout.payment_item_service);
  }
}
