/*
 * Typed handles to seven views of the three_video_speak_menu_item layout plus the
 * VideoBookItemBean they display. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and the default component is used when none is passed. Subclasses implement
 * setItem. In ThreeVideoSpeakMenuItemBindingImpl it drives the name and end-time text and the
 * visibility of the bottom view, pre-tag icon, kt tag text and end-time text.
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
import com.norvetec.baodian.entity.VideoBookItemBean;

public abstract class ThreeVideoSpeakMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTimeTxt;

  /**
   * jyIcon and planTagImage are found by id only. The implementation never changes them, so their
   * state is up to the caller.
   */
  @NonNull
  public final ImageView jyIcon;

  /**
   * Typed as plain View, so any view class works here. It is hidden when item.bottom is true and
   * shown otherwise.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView planTagImage;

  @NonNull
  public final ImageView preTagIcon;

  @NonNull
  public final TextView itemNameTxt;

  @NonNull
  public final TextView ktTagTxt;

  /**
   * Current row data; it may be null, which clears both texts, hides the pre-tag icon, kt tag and
   * end time, and shows bottomView.
   */
  @Bindable
  public VideoBookItemBean mItem;

  public ThreeVideoSpeakMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endTimeTxt, ImageView jyIcon, View bottomView,
      ImageView planTagImage, ImageView preTagIcon, TextView itemNameTxt, TextView ktTagTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeTxt = endTimeTxt;
    this.jyIcon = jyIcon;
    this.bottomView = bottomView;
    this.planTagImage = planTagImage;
    this.preTagIcon = preTagIcon;
    this.itemNameTxt = itemNameTxt;
    this.ktTagTxt = ktTagTxt;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind; the observable fields of
   * the new item are then re-registered.
   */
  public abstract void setItem(@Nullable VideoBookItemBean item);

  @Nullable
  public VideoBookItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ThreeVideoSpeakMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeVideoSpeakMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThreeVideoSpeakMenuItemBinding>inflateInternal(inflater, R.layout.three_video_speak_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeVideoSpeakMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeVideoSpeakMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ThreeVideoSpeakMenuItemBinding>inflateInternal(inflater, R.layout.three_video_speak_menu_item, null, false, component);
  }

  public static ThreeVideoSpeakMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeVideoSpeakMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must come from three_video_speak_menu_item.
    return (ThreeVideoSpeakMenuItemBinding)bind(component, view, R.layout.three_video_speak_menu_item);
  }
}
