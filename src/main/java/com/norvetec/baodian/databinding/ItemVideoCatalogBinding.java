/*
 * Declares the binding for the item_video_catalog layout, which holds one VideoBaseBean variable.
 * setVideoBean is left to the subclass, and the static inflate and bind factories return that
 * subclass for a new or an already inflated view.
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
import com.norvetec.baodian.entity.VideoBaseBean;

public abstract class ItemVideoCatalogBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVideoBean and read back by getVideoBean.
   */
  @Bindable
  public VideoBaseBean mVideoBean;

  public ItemVideoCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoBean(@Nullable VideoBaseBean videoBean);

  @Nullable
  public VideoBaseBean getVideoBean() {
    return mVideoBean;
  }

  /**
   * Delegates to the four-argument form, passing the default component.
   */
  @NonNull
  public static ItemVideoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_video_catalog layout and returns its binding typed as this
    // class.
    return ViewDataBinding.<ItemVideoCatalogBinding>inflateInternal(inflater, R.layout.item_video_catalog, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, passing the default component.
   */
  @NonNull
  public static ItemVideoCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached for the caller to
    // add.
    return ViewDataBinding.<ItemVideoCatalogBinding>inflateInternal(inflater, R.layout.item_video_catalog, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static ItemVideoCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoCatalogBinding)bind(component, view, R.layout.item_video_catalog);
  }
}
