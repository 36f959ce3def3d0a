/*
 * Gives typed references to the views of activity_live_review_play, among them aliVideo, a
 * ViewPager, a RecyclerView, a NestedScrollView and several text, image and layout views, plus a
 * slot for a LiveReviewPlayUiBean. The constructor only stores the views it is handed. setUiBean
 * is abstract, so storing the bean and any rebind happen in a subclass. Static inflate overloads
 * reach inflateInternal with the activity_live_review_play layout id, and bind casts the library's
 * result, so both expect that layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.entity.LiveReviewPlayUiBean;

/**
 * View holder for activity_live_review_play: the header with the player, the three tabs (lesson
 * list, PPT, course details) with their titles and underlines, and the panel each tab shows.
 */
public abstract class ActivityLiveReviewPlayBinding extends ViewDataBinding {
  @NonNull
  public final AliyunVodPlayerView aliVideo;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NestedScrollView courseDetailsLy;

  @NonNull
  public final RelativeLayout pptToggle;

  @NonNull
  public final RelativeLayout fullScreen;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final RelativeLayout headerLy;

  @NonNull
  public final View nameTag;

  @NonNull
  public final ImageView note;

  @NonNull
  public final RelativeLayout pptLayout;

  @NonNull
  public final ViewPager pptPager;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final TextView tabRightBtn;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView courseDetailsText;

  @NonNull
  public final View view7;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final View view6;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView pptTitle;

  @NonNull
  public final View pptDivider;

  @Bindable
  public LiveReviewPlayUiBean mUiBean;

  /**
   * Takes 22 views in a fixed order. Five are RelativeLayout, six TextView, four View and three
   * ImageView, so swapping two arguments of the same type compiles and silently puts a view in the
   * wrong field.
   */
  public ActivityLiveReviewPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AliyunVodPlayerView aliVideo, ImageView back,
      NestedScrollView courseDetailsLy, RelativeLayout pptToggle, RelativeLayout fullScreen,
      RelativeLayout share, RelativeLayout headerLy, View nameTag, ImageView note,
      RelativeLayout pptLayout, ViewPager pptPager, ImageView prev, TextView tabRightBtn,
      TextView tabTitle, TextView courseDetailsText, View view7, RecyclerView videoList,
      TextView courseTitle, View view6, TextView videoName, TextView pptTitle, View pptDivider) {
    // The parent constructor receives the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliVideo = aliVideo;
    this.back = back;
    this.courseDetailsLy = courseDetailsLy;
    this.pptToggle = pptToggle;
    this.fullScreen = fullScreen;
    this.share = share;
    this.headerLy = headerLy;
    this.nameTag = nameTag;
    this.note = note;
    this.pptLayout = pptLayout;
    this.pptPager = pptPager;
    this.prev = prev;
    this.tabRightBtn = tabRightBtn;
    this.tabTitle = tabTitle;
    this.courseDetailsText = courseDetailsText;
    this.view7 = view7;
    this.videoList = videoList;
    this.courseTitle = courseTitle;
    this.view6 = view6;
    this.videoName = videoName;
    this.pptTitle = pptTitle;
    this.pptDivider = pptDivider;
  }

  /**
   * An override that does not assign mUiBean leaves getUiBean returning the previous bean.
   */
  public abstract void setUiBean(@Nullable LiveReviewPlayUiBean uiBean);

  @Nullable
  public LiveReviewPlayUiBean getUiBean() {
    // Reads the field directly; this is not synchronized with the dirty-flag lock.
    return mUiBean;
  }

  @NonNull
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReviewPlayBinding>inflateInternal(inflater, R.layout.activity_live_review_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<ActivityLiveReviewPlayBinding>inflateInternal(inflater, R.layout.activity_live_review_play, null, false, component);
  }

  public static ActivityLiveReviewPlayBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveReviewPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_live_review_play.
    return (ActivityLiveReviewPlayBinding)bind(component, view, R.layout.activity_live_review_play);
  }
}
