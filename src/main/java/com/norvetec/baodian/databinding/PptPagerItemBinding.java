/*
 * Declares the typed binding for the ppt_pager_item layout, holding the bound PPTItemBean. Its
 * static factories either inflate that layout or attach to an existing view, and each returns the
 * concrete subclass picked by the data binding library. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that do the actual inflate or bind.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PPTItemBean;

public abstract class PptPagerItemBinding extends ViewDataBinding {
  /**
   * setItem in the subclass writes this field and also marks the binding dirty, so assigning the
   * field directly does not refresh the image.
   */
  @Bindable
  public PPTItemBean mItem;

  public PptPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PPTItemBean item);

  @Nullable
  public PPTItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static PptPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PptPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<PptPagerItemBinding>inflateInternal(inflater, R.layout.ppt_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static PptPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PptPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PptPagerItemBinding>inflateInternal(inflater, R.layout.ppt_pager_item, null, false, component);
  }

  public static PptPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PptPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PptPagerItemBinding)bind(component, view, R.layout.ppt_pager_item);
  }
}
