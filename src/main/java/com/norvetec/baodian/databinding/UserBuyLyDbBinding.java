/*
 * Typed handles to the sixteen views of the user_buy_ly_db layout, with no bindable variables.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * default component is used when none is passed. The fields are plain view references. Text,
 * visibility and click handling are up to the caller, because the implementation binds no data.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

public abstract class UserBuyLyDbBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final ImageView aliImage;

  @NonNull
  public final TextView shiftText;

  @NonNull
  public final TextView bcText;

  @NonNull
  public final TextView bcTimeText;

  /**
   * WarpLinearLayout is a project view class. The layout must declare that class at biaoqian_ly,
   * or the cast in the implementation fails with ClassCastException.
   */
  @NonNull
  public final WarpLinearLayout tagLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * The layout's root, filling slot 0 of the mapped view array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView fuWyText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final RelativeLayout wechatPayLayout;

  @NonNull
  public final TextView couponText;

  /**
   * Parameter order must match the casts in UserBuyLyDbBindingImpl. Many of these are TextViews,
   * so a reordering would swap views with no type error.
   */
  public UserBuyLyDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alipayLayout, ImageView aliImage, TextView shiftText, TextView bcText,
      TextView bcTimeText, WarpLinearLayout tagLayout, ImageView closeImage,
      LinearLayout rootLayout, TextView fuWyText, TextView amountText, LinearLayout contentLayout,
      Button payButton, TextView timeText, ImageView wechatImage, RelativeLayout wechatPayLayout,
      TextView couponText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayLayout = alipayLayout;
    this.aliImage = aliImage;
    this.shiftText = shiftText;
    this.bcText = bcText;
    this.bcTimeText = bcTimeText;
    this.tagLayout = tagLayout;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.fuWyText = fuWyText;
    this.amountText = amountText;
    this.contentLayout = contentLayout;
    this.payButton = payButton;
    this.timeText = timeText;
    this.wechatImage = wechatImage;
    this.wechatPayLayout = wechatPayLayout;
    this.couponText = couponText;
  }

  @NonNull
  public static UserBuyLyDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBuyLyDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBuyLyDbBinding>inflateInternal(inflater, R.layout.user_buy_ly_db, root, attachToRoot, component);
  }

  @NonNull
  public static UserBuyLyDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBuyLyDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<UserBuyLyDbBinding>inflateInternal(inflater, R.layout.user_buy_ly_db, null, false, component);
  }

  public static UserBuyLyDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBuyLyDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_buy_ly_db; the base result is cast to this type.
    return (UserBuyLyDbBinding)bind(component, view, R.layout.user_buy_ly_db);
  }
}
