/*
 * Declares the typed view holder for the R.layout.new_binding_menu_item layout: four child views
 * kept in final fields, plus one bindable NewVideoPlayListBean item. Callers get an instance from
 * a static inflate or bind method, each of which ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. They then pass data through setItem, which a concrete
 * subclass implements. getItem returns whatever setItem last stored in mItem, so it is null until
 * the first call.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.NewVideoPlayListBean;

public abstract class NewBindingMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout khcyLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView title;

  @Bindable
  public NewVideoPlayListBean mItem;

  /**
   * Receives views that the subclass has already located and keeps them. _localFieldCount tells
   * ViewDataBinding how many observable listener slots to reserve.
   */
  public NewBindingMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout khcyLayout, ImageView icon, TextView hintText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.khcyLayout = khcyLayout;
    this.icon = icon;
    this.hintText = hintText;
    this.title = title;
  }

  /**
   * The concrete subclass stores the bean in mItem, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable NewVideoPlayListBean item);

  @Nullable
  public NewVideoPlayListBean getItem() {
    return mItem;
  }

  @NonNull
  public static NewBindingMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBindingMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBindingMenuItemBinding>inflateInternal(inflater, R.layout.new_binding_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBindingMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBindingMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater ignores the root element's layout params until
    // the caller adds the view to a container.
    return ViewDataBinding.<NewBindingMenuItemBinding>inflateInternal(inflater, R.layout.new_binding_menu_item, null, false, component);
  }

  public static NewBindingMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBindingMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view tree rather than inflating a new one, using this
    // layout's id to choose the implementation.
    return (NewBindingMenuItemBinding)bind(component, view, R.layout.new_binding_menu_item);
  }
}
