/*
 * Declares the typed view holder for R.layout.new_binding_video_item: nine child views kept in
 * final fields, plus one bindable VideoListItemBean item. The static inflate and bind methods pass
 * that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the
 * concrete subclass. That subclass implements setItem and keeps the views in step with the item.
 * getItem returns mItem, which is null until setItem has stored a bean.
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

public abstract class NewBindingVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView preIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView freeLabel;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView cornerIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Written by the subclass's setItem and read again at the start of each binding pass; observers
   * of this binding are notified under variable id 4.
   */
  @Bindable
  public VideoListItemBean mItem;

  /**
   * Stores the views that the subclass located; the argument order here need not match their order
   * in the layout. _localFieldCount sizes ViewDataBinding's table of observable listener slots.
   */
  public NewBindingVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusText, ImageView preIcon, RelativeLayout container,
      TextView freeLabel, View middleLine, TextView progressText, ImageView cornerIcon,
      TextView nameText, ImageView downloadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.preIcon = preIcon;
    this.container = container;
    this.freeLabel = freeLabel;
    this.middleLine = middleLine;
    this.progressText = progressText;
    this.cornerIcon = cornerIcon;
    this.nameText = nameText;
    this.downloadIcon = downloadIcon;
  }

  public abstract void setItem(@Nullable VideoListItemBean item);

  @Nullable
  public VideoListItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static NewBindingVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBindingVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBindingVideoItemBinding>inflateInternal(inflater, R.layout.new_binding_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBindingVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBindingVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are ignored until the returned root is
    // added to a container.
    return ViewDataBinding.<NewBindingVideoItemBinding>inflateInternal(inflater, R.layout.new_binding_video_item, null, false, component);
  }

  public static NewBindingVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBindingVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating, selecting the implementation by
    // this layout's id.
    return (NewBindingVideoItemBinding)bind(component, view, R.layout.new_binding_video_item);
  }
}
