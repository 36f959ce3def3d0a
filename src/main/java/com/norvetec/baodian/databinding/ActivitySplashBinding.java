/*
 * Gives typed access to the activity_splash layout's four views: the jump text, the root
 * RelativeLayout, a loading view and the image view named showAd. The layout has no bindable
 * variables, so callers only use the view fields. The inflate overloads create the tree from
 * R.layout.activity_splash, and the bind overloads wrap an existing tree. All of them reach
 * ViewDataBinding with the default component unless a component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView jump;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as a plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final ImageView showAd;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jump, RelativeLayout rootLayout, View loading, ImageView showAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jump = jump;
    this.rootLayout = rootLayout;
    this.loading = loading;
    this.showAd = showAd;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters for the splash root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_splash.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
