/*
 * Declares the typed fields and factory methods for the activity_fraction_two layout: two
 * TextViews and a ViewPager2, with no bindable variable. inflate and bind pass the layout id to
 * the data-binding runtime, which builds ActivityFractionTwoBindingImpl through the module's
 * mapper after checking the root tag.
 */
package com.fenvatec.ksbao.meldaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvatec.ksbao.meldaro.R;

public abstract class ActivityFractionTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The fields are final and set only here, from the views the subclass maps out of the inflated
   * layout.
   */
  public ActivityFractionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvRight, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.pager = pager;
  }

  @NonNull
  public static ActivityFractionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFractionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_fraction_two, attaching the result to root when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFractionTwoBinding>inflateInternal(inflater, R.layout.activity_fraction_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFractionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFractionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityFractionTwoBinding>inflateInternal(inflater, R.layout.activity_fraction_two, null, false, component);
  }

  public static ActivityFractionTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFractionTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Through the mapper, a view without a tag throws RuntimeException, and a tag other than
    // "layout/activity_fraction_two_0" throws IllegalArgumentException.
    return (ActivityFractionTwoBinding)bind(component, view, R.layout.activity_fraction_two);
  }
}
