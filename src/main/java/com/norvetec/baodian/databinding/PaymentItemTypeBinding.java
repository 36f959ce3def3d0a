/*
 * Declares the typed handle for the payment_item_type layout: text, icon and container views for
 * wx, aliPay and hb rows, plus a bean slot. Static factories either inflate that layout or attach
 * to a view already inflated from it, all through ViewDataBinding.inflateInternal or bind with
 * R.layout.payment_item_type. The concrete subclass supplies every view through the one
 * constructor and implements setBean, which ties the bean's observables to the selection icons,
 * the hb text and the row visibility.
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
 * Abstract, so callers see only the final view fields and the factories, while the subclass owns
 * the rebinding.
 */
public abstract class PaymentItemTypeBinding extends ViewDataBinding {
  /**
   * Comes from slot 8; the subclass writes bean.hbMoneyTxt into it.
   */
  @NonNull
  public final TextView hbMoneyText;

  @NonNull
  public final TextView hbNameText;

  /**
   * Comes from slot 7; its visibility follows bean.hbLyVisible.
   */
  @NonNull
  public final RelativeLayout hbLayout;

  @NonNull
  public final ImageView hbIcon;

  @NonNull
  public final TextView typeDescText;

  /**
   * Comes from slot 4; its image follows the int in bean.typeAliPaySelBtn, like hbSelIcon and
   * wxSelIcon do for their own ints.
   */
  @NonNull
  public final ImageView aliPaySelIcon;

  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final RelativeLayout aliPayLayout;

  @NonNull
  public final ImageView hbSelIcon;

  @NonNull
  public final ImageView hbBadgeIcon;

  /**
   * Comes from slot 5; its visibility follows the plain bean.hasHB flag.
   */
  @NonNull
  public final RelativeLayout hbRowLayout;

  @NonNull
  public final ImageView wxSelIcon;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final RelativeLayout wxLayout;

  /**
   * Holds whatever setBean last stored; getBean returns it, and it may be null.
   */
  @Bindable
  public PaymentPageUIBean mBean;

  /**
   * Views arrive in declaration order; hbNameText, hbIcon, aliPayIcon, hbBadgeIcon and wxIcon come
   * from id slots 13, 14, 11, 12 and 10, and the subclass never writes them.
   */
  public PaymentItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hbMoneyText, TextView hbNameText, RelativeLayout hbLayout, ImageView hbIcon,
      TextView typeDescText, ImageView aliPaySelIcon, ImageView aliPayIcon,
      RelativeLayout aliPayLayout, ImageView hbSelIcon, ImageView hbBadgeIcon,
      RelativeLayout hbRowLayout, ImageView wxSelIcon, ImageView wxIcon, RelativeLayout wxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbMoneyText = hbMoneyText;
    this.hbNameText = hbNameText;
    this.hbLayout = hbLayout;
    this.hbIcon = hbIcon;
    this.typeDescText = typeDescText;
    this.aliPaySelIcon = aliPaySelIcon;
    this.aliPayIcon = aliPayIcon;
    this.aliPayLayout = aliPayLayout;
    this.hbSelIcon = hbSelIcon;
    this.hbBadgeIcon = hbBadgeIcon;
    this.hbRowLayout = hbRowLayout;
    this.wxSelIcon = wxSelIcon;
    this.wxIcon = wxIcon;
    this.wxLayout = wxLayout;
  }

  public abstract void setBean(@Nullable PaymentPageUIBean bean);

  @Nullable
  public PaymentPageUIBean getBean() {
    return mBean;
  }

  @NonNull
  public static PaymentItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, and false
    // lets root supply only layout parameters.
    return ViewDataBinding.<PaymentItemTypeBinding>inflateInternal(inflater, R.layout.payment_item_type, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the inflated views get no layout parameters
    // from a container.
    return ViewDataBinding.<PaymentItemTypeBinding>inflateInternal(inflater, R.layout.payment_item_type, null, false, component);
  }

  public static PaymentItemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for a view already inflated from
    // R.layout.payment_item_type.
    return (PaymentItemTypeBinding)bind(component, view, R.layout.payment_item_type);
  }
}
