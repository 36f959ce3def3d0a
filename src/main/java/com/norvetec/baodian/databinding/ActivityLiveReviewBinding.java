/*
 * Holds the views of activity_live_review, namely the back image, the header, the list and two
 * text views, together with a LiveReviewUiBean and static helpers that inflate or bind that
 * layout. setUiBean is abstract so that the concrete subclass can store the bean and schedule a
 * rebind. getUiBean only reads the stored field. The text and visibility of the two text views
 * come from the bean when bindings run; the other views are reached only through these fields.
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
import com.norvetec.baodian.entity.LiveReviewUiBean;

public abstract class ActivityLiveReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout headerLy;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final TextView tabRightBtn;

  @NonNull
  public final TextView tabTitle;

  @Bindable
  public LiveReviewUiBean mUiBean;

  /**
   * The views are stored in parameter order; tabRightBtn and tabTitle share a type, so swapping
   * them would still compile.
   */
  public ActivityLiveReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RelativeLayout headerLy, RecyclerView recyclerLive, TextView tabRightBtn,
      TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.headerLy = headerLy;
    this.recyclerLive = recyclerLive;
    this.tabRightBtn = tabRightBtn;
    this.tabTitle = tabTitle;
  }

  /**
   * An implementation must assign mUiBean, or getUiBean and the bound views will disagree.
   */
  public abstract void setUiBean(@Nullable LiveReviewUiBean uiBean);

  @Nullable
  public LiveReviewUiBean getUiBean() {
    return mUiBean;
  }

  @NonNull
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReviewBinding>inflateInternal(inflater, R.layout.activity_live_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached.
    return ViewDataBinding.<ActivityLiveReviewBinding>inflateInternal(inflater, R.layout.activity_live_review, null, false, component);
  }

  public static ActivityLiveReviewBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_live_review.
    return (ActivityLiveReviewBinding)bind(component, view, R.layout.activity_live_review);
  }
}
