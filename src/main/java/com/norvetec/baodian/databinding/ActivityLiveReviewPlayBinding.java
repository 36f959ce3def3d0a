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
 * View holder for activity_live_review_play. It holds the AliyunVodPlayerView, a cover image, five
 * RelativeLayout rows, a ViewPager, a list, text views for title, name, date, count, description
 * and tag, plus four dividers.
 */
public abstract class ActivityLiveReviewPlayBinding extends ViewDataBinding {
  @NonNull
  public final AliyunVodPlayerView playerView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutFour;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout layoutFive;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View divider4;

  /**
   * getUiBean reads this field. setUiBean is the only setter declared, and it is left to the
   * implementation.
   */
  @Bindable
  public LiveReviewPlayUiBean mUiBean;

  /**
   * The arguments must follow the field order. Every view is taken exactly as passed in.
   */
  public ActivityLiveReviewPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AliyunVodPlayerView playerView, ImageView coverImage,
      NestedScrollView scrollView, RelativeLayout layoutOne, RelativeLayout layoutTwo,
      RelativeLayout layoutThree, RelativeLayout layoutFour, View divider1, ImageView arrowImage,
      RelativeLayout layoutFive, ViewPager viewPager, ImageView shareImage, TextView titleText,
      TextView nameText, TextView dateText, View divider2, RecyclerView recyclerView,
      TextView countText, View divider3, TextView descText, TextView tagText, View divider4) {
    // _localFieldCount is the number of observables the implementation watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.coverImage = coverImage;
    this.scrollView = scrollView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.divider1 = divider1;
    this.arrowImage = arrowImage;
    this.layoutFive = layoutFive;
    this.viewPager = viewPager;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.divider2 = divider2;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.divider3 = divider3;
    this.descText = descText;
    this.tagText = tagText;
    this.divider4 = divider4;
  }

  /**
   * The implementation decides how a new bean marks the views for a rebind.
   */
  public abstract void setUiBean(@Nullable LiveReviewPlayUiBean uiBean);

  @Nullable
  public LiveReviewPlayUiBean getUiBean() {
    return mUiBean;
  }

  @NonNull
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, so the fields must match the ids in
    // activity_live_review_play.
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
    // There is no parent, so the view is returned detached and nothing is attached.
    return ViewDataBinding.<ActivityLiveReviewPlayBinding>inflateInternal(inflater, R.layout.activity_live_review_play, null, false, component);
  }

  public static ActivityLiveReviewPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveReviewPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_live_review_play.
    return (ActivityLiveReviewPlayBinding)bind(component, view, R.layout.activity_live_review_play);
  }
}
