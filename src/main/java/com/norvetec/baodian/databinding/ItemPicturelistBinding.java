/*
 * Declares the binding for the item_picturelist layout, which exposes no view fields and only an
 * AbaseBean variable named Data. A subclass stores the bean through setData. The static inflate
 * and bind methods pass R.layout.item_picturelist to ViewDataBinding, with DataBindingUtil's
 * default component when none is given.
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

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public abstract class ItemPicturelistBinding extends ViewDataBinding {
  /**
   * Holds the last bean given to setData. It is null until one is set, and getData returns it as
   * is.
   */
  @Bindable
  public AbaseBean mData;

  /**
   * The view binding has no view fields to store, so only the observable slot count is passed up.
   */
  public ItemPicturelistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AbaseBean Data);

  @Nullable
  public AbaseBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPicturelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicturelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPicturelistBinding>inflateInternal(inflater, R.layout.item_picturelist, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPicturelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicturelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemPicturelistBinding>inflateInternal(inflater, R.layout.item_picturelist, null, false, component);
  }

  public static ItemPicturelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicturelistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPicturelistBinding)bind(component, view, R.layout.item_picturelist);
  }
}
