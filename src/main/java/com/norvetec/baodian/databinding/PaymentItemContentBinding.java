/*
 * Declares the typed binding for the payment_item_content layout. Fourteen public final fields
 * keep the views handed in by a subclass constructor, and mPageUIBean keeps the bound
 * PaymentPageUIBean, whose setter a subclass supplies. Static inflate and bind methods create
 * instances; each variant without a component fills in DataBindingUtil's default component and
 * forwards to the one that takes it.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PaymentPageUIBean;

public abstract class PaymentItemContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bookRootLayout;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final RelativeLayout singleLayout;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView banTagText;

  @NonNull
  public final TextView vnNameText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView groupValueText;

  @NonNull
  public final TextView singleNameText;

  @NonNull
  public final TextView singleBookText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView timeTagText;

  @NonNull
  public final TextView vipTimeText;

  /**
   * Written by the setPageUIBean implementation, which also marks the binding dirty; getPageUIBean
   * returns it as is, and it is null before any bean is set.
   */
  @Bindable
  public PaymentPageUIBean mPageUIBean;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * registers; the views are stored as given, without null checks.
   */
  public PaymentItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bookRootLayout, RelativeLayout groupLayout, RelativeLayout singleLayout,
      RelativeLayout vipLayout, TextView banTagText, TextView vnNameText, TextView groupNameText,
      TextView groupValueText, TextView singleNameText, TextView singleBookText, LinearLayout rootLayout,
      ImageView tagImage, TextView timeTagText, TextView vipTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRootLayout = bookRootLayout;
    this.groupLayout = groupLayout;
    this.singleLayout = singleLayout;
    this.vipLayout = vipLayout;
    this.banTagText = banTagText;
    this.vnNameText = vnNameText;
    this.groupNameText = groupNameText;
    this.groupValueText = groupValueText;
    this.singleNameText = singleNameText;
    this.singleBookText = singleBookText;
    this.rootLayout = rootLayout;
    this.tagImage = tagImage;
    this.timeTagText = timeTagText;
    this.vipTimeText = vipTimeText;
  }

  /**
   * In PaymentItemContentBindingImpl this stores the bean and schedules a rebind that refreshes
   * every bound view.
   */
  public abstract void setPageUIBean(@Nullable PaymentPageUIBean pageUIBean);

  @Nullable
  public PaymentPageUIBean getPageUIBean() {
    return mPageUIBean;
  }

  @NonNull
  public static PaymentItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.payment_item_content and returns the binding built for it.
    return ViewDataBinding.<PaymentItemContentBinding>inflateInternal(inflater, R.layout.payment_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no layout params from one and is not attached.
    return ViewDataBinding.<PaymentItemContentBinding>inflateInternal(inflater, R.layout.payment_item_content, null, false, component);
  }

  public static PaymentItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for a view already inflated from that
    // layout.
    return (PaymentItemContentBinding)bind(component, view, R.layout.payment_item_content);
  }
}
