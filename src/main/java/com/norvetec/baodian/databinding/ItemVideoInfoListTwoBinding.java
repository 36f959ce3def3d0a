/*
 * Declares the binding for the item_video_info_list_two layout: a frame layout, an icon, a
 * selection image and a check box, plus one AbaseBean variable. setBean is left to the subclass,
 * and the static inflate and bind factories return that subclass for a new or an already inflated
 * view.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public abstract class ItemVideoInfoListTwoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Written by the subclass's setBean and read back by getBean.
   */
  @Bindable
  public AbaseBean mBean;

  /**
   * The arguments come in the order frameLayout, ivIcon, ivSelected, checkBox, which differs from
   * the field order; a subclass must pass its views in this order.
   */
  public ItemVideoInfoListTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivIcon, ImageView ivSelected, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.checkBox = checkBox;
  }

  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    return mBean;
  }

  /**
   * Delegates to the four-argument form, passing the default component.
   */
  @NonNull
  public static ItemVideoInfoListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoInfoListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_video_info_list_two layout and returns its binding typed
    // as this class.
    return ViewDataBinding.<ItemVideoInfoListTwoBinding>inflateInternal(inflater, R.layout.item_video_info_list_two, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, passing the default component.
   */
  @NonNull
  public static ItemVideoInfoListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoInfoListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached for the caller to
    // add.
    return ViewDataBinding.<ItemVideoInfoListTwoBinding>inflateInternal(inflater, R.layout.item_video_info_list_two, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static ItemVideoInfoListTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoInfoListTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the view to the item_video_info_list_two binding before the
    // result is cast.
    return (ItemVideoInfoListTwoBinding)bind(component, view, R.layout.item_video_info_list_two);
  }
}
