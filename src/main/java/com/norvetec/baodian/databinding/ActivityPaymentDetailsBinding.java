/*
 * Declares the views of activity_payment_details and the bindable PaymentPageUIBean, plus static
 * helpers that inflate the layout or bind an existing view and return a binding of this type. Four
 * sections of the page are included layouts whose child bindings are registered with this one in
 * the constructor; setPaymentPage is left to the concrete subclass.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PaymentPageUIBean;

public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply to it without a cast.
   */
  @NonNull
  public final View buyFqLy;

  @NonNull
  public final PaymentItemContentBinding paymentItemContent;

  @NonNull
  public final PaymentItemMoneyBinding paymentItemMoney;

  @NonNull
  public final RelativeLayout headerLy;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RelativeLayout paymentPayLy;

  @NonNull
  public final ScrollView paymentScroll;

  @NonNull
  public final PaymentItemServiceBinding paymentItemService;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final PaymentItemTypeBinding paymentItemType;

  /**
   * Holds the page bean last given to setPaymentPage; getPaymentPage returns it as is and may
   * return null.
   */
  @Bindable
  public PaymentPageUIBean mPaymentPage;

  public ActivityPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, View buyFqLy, PaymentItemContentBinding paymentItemContent,
      PaymentItemMoneyBinding paymentItemMoney, RelativeLayout headerLy, TextView payBtn,
      RelativeLayout paymentPayLy, ScrollView paymentScroll,
      PaymentItemServiceBinding paymentItemService, TextView payTitle,
      PaymentItemTypeBinding paymentItemType) {
    // The local field count sizes the parent's table of observable slots that the subclass
    // registers listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.buyFqLy = buyFqLy;
    this.paymentItemContent = paymentItemContent;
    // Each included binding is registered as contained right after it is stored, tying it to this
    // parent binding; the plain views need no such call.
    setContainedBinding(this.paymentItemContent);
    this.paymentItemMoney = paymentItemMoney;
    setContainedBinding(this.paymentItemMoney);
    this.headerLy = headerLy;
    this.payBtn = payBtn;
    this.paymentPayLy = paymentPayLy;
    this.paymentScroll = paymentScroll;
    this.paymentItemService = paymentItemService;
    setContainedBinding(this.paymentItemService);
    this.payTitle = payTitle;
    this.paymentItemType = paymentItemType;
    setContainedBinding(this.paymentItemType);
  }

  public abstract void setPaymentPage(@Nullable PaymentPageUIBean paymentPage);

  @Nullable
  public PaymentPageUIBean getPaymentPage() {
    return mPaymentPage;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overloads below let a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached and the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_payment_details rather than inflating a new
    // one.
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
