/*
 * Declares the typed view holder for R.layout.pay_code_result: nine child views kept in final
 * fields, one of them a WarpLinearLayout from the app's own views package, plus a bindable
 * PayResultUIBean item. Instances come from the static inflate or bind methods, which pass that
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete class
 * returned there implements setItem and decides which views follow the item. getItem returns
 * mItem, which is null until setItem has stored a bean.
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
import com.norvetec.baodian.entity.PayResultUIBean;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

public abstract class PayCodeResultBinding extends ViewDataBinding {
  @NonNull
  public final WarpLinearLayout wrapLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final RelativeLayout resultPanel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView messageText;

  @Bindable
  public PayResultUIBean mItem;

  /**
   * Keeps the views that the subclass located in the inflated tree. _localFieldCount sizes
   * ViewDataBinding's table of observable listener slots, one per observable that the layout's
   * expressions read.
   */
  public PayCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WarpLinearLayout wrapLayout, TextView titleText, TextView subtitleText,
      LinearLayout leftLayout, LinearLayout rightLayout, ImageView qrImage,
      RelativeLayout resultPanel, ImageView statusIcon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapLayout = wrapLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.qrImage = qrImage;
    this.resultPanel = resultPanel;
    this.statusIcon = statusIcon;
    this.messageText = messageText;
  }

  /**
   * Implemented by the concrete subclass; null is accepted and unbinds the previous bean.
   */
  public abstract void setItem(@Nullable PayResultUIBean item);

  @Nullable
  public PayResultUIBean getItem() {
    return mItem;
  }

  @NonNull
  public static PayCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a fresh inflation of pay_code_result. When attachToRoot is true, the
    // new views are added to root as well.
    return ViewDataBinding.<PayCodeResultBinding>inflateInternal(inflater, R.layout.pay_code_result, root, attachToRoot, component);
  }

  @NonNull
  public static PayCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater ignores the root element's layout params until
    // the returned view is added to a container.
    return ViewDataBinding.<PayCodeResultBinding>inflateInternal(inflater, R.layout.pay_code_result, null, false, component);
  }

  public static PayCodeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayCodeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree that is already inflated. The cast holds only when the
    // view really is the root of a pay_code_result layout.
    return (PayCodeResultBinding)bind(component, view, R.layout.pay_code_result);
  }
}
