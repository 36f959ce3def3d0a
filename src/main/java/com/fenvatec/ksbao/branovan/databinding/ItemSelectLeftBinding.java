/*
 * Abstract binding for the item_select_left layout, exposing its nameView and the
 * AllClassBean.DataBean item that subclasses bind through setItem. Every inflate overload ends in
 * inflateInternal with R.layout.item_select_left, and those without a component argument supply
 * DataBindingUtil's default component. bind wraps a view that has already been inflated from that
 * layout.
 */
package com.fenvatec.ksbao.branovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.branovan.R;
import com.fenvatec.ksbao.branovan.model.entity.AllClassBean;

public abstract class ItemSelectLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @Bindable
  public AllClassBean.DataBean mItem;

  public ItemSelectLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable AllClassBean.DataBean Item);

  @Nullable
  public AllClassBean.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemSelectLeftBinding>inflateInternal(inflater, R.layout.item_select_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached from any view group.
    return ViewDataBinding.<ItemSelectLeftBinding>inflateInternal(inflater, R.layout.item_select_left, null, false, component);
  }

  public static ItemSelectLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_select_left layout.
    return (ItemSelectLeftBinding)bind(component, view, R.layout.item_select_left);
  }
}
