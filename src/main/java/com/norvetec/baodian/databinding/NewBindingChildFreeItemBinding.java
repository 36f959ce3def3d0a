/*
 * Declares the typed view references and the bindable mItem for the new_binding_child_free_item
 * layout, plus static factories that inflate it or bind an existing view from it. Which views show
 * which VideoListItemBean values is left to a subclass through the abstract setItem. getItem
 * returns whatever mItem holds, which is null until something assigns it.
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
import com.norvetec.baodian.entity.VideoListItemBean;

public abstract class NewBindingChildFreeItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public VideoListItemBean mItem;

  /**
   * Views arrive by position in the order rootLayout, titleText, divider, timeText, durationText,
   * statusText, iconImage. This differs from the field order, so a subclass must follow the
   * parameter list.
   */
  public NewBindingChildFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, View divider, TextView timeText,
      TextView durationText, TextView statusText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.durationText = durationText;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.timeText = timeText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable VideoListItemBean item);

  @Nullable
  public VideoListItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static NewBindingChildFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, each factory uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBindingChildFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding; with
    // attachToRoot true, the row is added to root.
    return ViewDataBinding.<NewBindingChildFreeItemBinding>inflateInternal(inflater, R.layout.new_binding_child_free_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBindingChildFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBindingChildFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller must add
    // itself.
    return ViewDataBinding.<NewBindingChildFreeItemBinding>inflateInternal(inflater, R.layout.new_binding_child_free_item, null, false, component);
  }

  public static NewBindingChildFreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBindingChildFreeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view comes from new_binding_child_free_item.
    return (NewBindingChildFreeItemBinding)bind(component, view, R.layout.new_binding_child_free_item);
  }
}
