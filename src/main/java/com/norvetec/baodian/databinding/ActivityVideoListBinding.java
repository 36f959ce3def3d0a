/*
 * Holds the typed view references and the bindable VideoListDataUiBean for the activity_video_list
 * layout, plus static inflate and bind entry points. setData is left to a subclass, while getData
 * just returns mData and so reflects whatever was last stored there. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @Bindable
  public VideoListDataUiBean mData;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView resetPlan;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView selBtn;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final RelativeLayout videoRlBottom;

  @NonNull
  public final TextView videoTvBottom;

  /**
   * The view references are taken as given and stored once; all fields are final, so a binding
   * keeps the same views for its whole life.
   */
  public ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout headerLayout, RelativeLayout bottomLayout,
      RecyclerView recyclerList, TextView resetPlan, TextView saveBtn, TextView selBtn,
      TextView subTitleText, RelativeLayout videoRlBottom, TextView videoTvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerList = recyclerList;
    this.resetPlan = resetPlan;
    this.saveBtn = saveBtn;
    this.selBtn = selBtn;
    this.subTitleText = subTitleText;
    this.videoRlBottom = videoRlBottom;
    this.videoTvBottom = videoTvBottom;
  }

  public abstract void setData(@Nullable VideoListDataUiBean data);

  @Nullable
  public VideoListDataUiBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_list and returns the binding for that
    // layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast narrows the ViewDataBinding found for
    // activity_video_list.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
