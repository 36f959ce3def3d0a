/*
 * Declares the typed handle for the payment_item_money layout: four view references, one bean
 * slot, and static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.payment_item_money. When no component is given, the factories add DataBindingUtil's
 * default one. The concrete subclass passes the views into the constructor and implements setBean,
 * which is where the bean reaches the views.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PaymentPageUIBean;

/**
 * Abstract, so callers see only the final view fields and the factories, while the subclass
 * supplies the rebinding logic.
 */
public abstract class PaymentItemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  /**
   * Holds whatever setBean last stored; getBean returns it unchanged, and it may be null.
   */
  @Bindable
  public PaymentPageUIBean mBean;

  public PaymentItemMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout moneyLayout, ImageView moneyIcon, TextView nameText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyLayout = moneyLayout;
    this.moneyIcon = moneyIcon;
    this.nameText = nameText;
    this.subText = subText;
  }

  public abstract void setBean(@Nullable PaymentPageUIBean bean);

  @Nullable
  public PaymentPageUIBean getBean() {
    return mBean;
  }

  @NonNull
  public static PaymentItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, and false
    // lets root supply only layout parameters.
    return ViewDataBinding.<PaymentItemMoneyBinding>inflateInternal(inflater, R.layout.payment_item_money, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<PaymentItemMoneyBinding>inflateInternal(inflater, R.layout.payment_item_money, null, false, component);
  }

  public static PaymentItemMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentItemMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for a view already inflated from
    // R.layout.payment_item_money.
    return (PaymentItemMoneyBinding)bind(component, view, R.layout.payment_item_money);
  }
}
