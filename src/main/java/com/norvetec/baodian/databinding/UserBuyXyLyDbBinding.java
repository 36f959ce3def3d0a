/*
 * Typed handles to five views of the user_buy_xy_ly_db layout: a header with title and close
 * image, a content container and a WebView. No bindable variable is declared. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, and the default component is
 * used when none is passed.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public abstract class UserBuyXyLyDbBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only the reference is held here; loading pages and WebView settings are left to the caller.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Parameter order is the contract with the implementing subclass, which passes the mapped views
   * in this order.
   */
  public UserBuyXyLyDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView titleText, WebView webView, ImageView closeImage,
      RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.webView = webView;
    this.closeImage = closeImage;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static UserBuyXyLyDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBuyXyLyDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads user_buy_xy_ly_db through the base class with the given component.
    return ViewDataBinding.<UserBuyXyLyDbBinding>inflateInternal(inflater, R.layout.user_buy_xy_ly_db, root, attachToRoot, component);
  }

  @NonNull
  public static UserBuyXyLyDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBuyXyLyDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: nothing is attached and the root gets no container layout params.
    return ViewDataBinding.<UserBuyXyLyDbBinding>inflateInternal(inflater, R.layout.user_buy_xy_ly_db, null, false, component);
  }

  public static UserBuyXyLyDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBuyXyLyDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_buy_xy_ly_db; the result is cast to this type.
    return (UserBuyXyLyDbBinding)bind(component, view, R.layout.user_buy_xy_ly_db);
  }
}
