/*
 * Declares the three views and the bean slot for the fq_pay_list_tem layout, plus static helpers
 * that inflate or bind that layout. Each helper goes through ViewDataBinding with that layout
 * resource and returns the concrete subclass. Values reach the views only after setBean is called
 * and a rebind runs.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.HBFQNetBean;

public abstract class FqPayListTemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sxfText;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView image;

  /**
   * The current bean; setBean in the subclass stores it and getBean returns it. It may be null.
   */
  @Bindable
  public HBFQNetBean mBean;

  public FqPayListTemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sxfText, TextView itemText, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sxfText = sxfText;
    this.itemText = itemText;
    this.image = image;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind, so the two texts and the
   * image refresh together.
   */
  public abstract void setBean(@Nullable HBFQNetBean bean);

  @Nullable
  public HBFQNetBean getBean() {
    return mBean;
  }

  @NonNull
  public static FqPayListTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FqPayListTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FqPayListTemBinding>inflateInternal(inflater, R.layout.fq_pay_list_tem, root, attachToRoot, component);
  }

  @NonNull
  public static FqPayListTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FqPayListTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so the new root is never attached.
    return ViewDataBinding.<FqPayListTemBinding>inflateInternal(inflater, R.layout.fq_pay_list_tem, null, false, component);
  }

  public static FqPayListTemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FqPayListTemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from
    // fq_pay_list_tem.
    return (FqPayListTemBinding)bind(component, view, R.layout.fq_pay_list_tem);
  }
}
