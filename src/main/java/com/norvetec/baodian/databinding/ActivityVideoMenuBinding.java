/*
 * Declares the typed view fields of activity_video_menu together with a bindable
 * VideoListDataUiBean variable, leaving the setter to a subclass. Instances come from the static
 * inflate and bind methods, which hand the layout id to the data binding runtime, so a subclass
 * supplies the views through the constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoListDataUiBean;

public abstract class ActivityVideoMenuBinding extends ViewDataBinding {
  /**
   * Holds the bean last given to setVideoListData; getVideoListData returns it unchanged, and it
   * is null until set.
   */
  @Bindable
  public VideoListDataUiBean mVideoListData;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightBtnText;

  @NonNull
  public final RelativeLayout videoRlBottom;

  @NonNull
  public final TextView examNameText;

  /**
   * The views are stored exactly as passed, so the caller must supply them in this parameter
   * order.
   */
  public ActivityVideoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RelativeLayout headerLayout, RecyclerView recyclerMenu,
      TextView titleText, TextView rightBtnText, RelativeLayout videoRlBottom,
      TextView examNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.recyclerMenu = recyclerMenu;
    this.titleText = titleText;
    this.rightBtnText = rightBtnText;
    this.videoRlBottom = videoRlBottom;
    this.examNameText = examNameText;
  }

  /**
   * Implementations store the bean in mVideoListData and schedule the views to refresh from it.
   */
  public abstract void setVideoListData(@Nullable VideoListDataUiBean videoListData);

  @Nullable
  public VideoListDataUiBean getVideoListData() {
    return mVideoListData;
  }

  @NonNull
  public static ActivityVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVideoMenuBinding>inflateInternal(inflater, R.layout.activity_video_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoMenuBinding>inflateInternal(inflater, R.layout.activity_video_menu, null, false, component);
  }

  public static ActivityVideoMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_video_menu instead of inflating a new one.
    return (ActivityVideoMenuBinding)bind(component, view, R.layout.activity_video_menu);
  }
}
