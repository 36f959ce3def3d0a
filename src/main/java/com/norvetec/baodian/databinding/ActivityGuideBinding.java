/*
 * Exposes the three named views of activity_guide, a LinearLayout, a plain View and a ViewPager2,
 * as fields, along with static helpers that inflate or bind that layout. All four inflate
 * overloads reach inflateInternal with the activity_guide id. bind casts whatever the library
 * returns for a view, so it expects a view from that layout.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norvetec.baodian.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guideLl;

  @NonNull
  public final View redPoint;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in a fixed order; the subclass reads them from mapped slots 2, 3 and 1, in
   * that order.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guideLl, View redPoint, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLl = guideLl;
    this.redPoint = redPoint;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
