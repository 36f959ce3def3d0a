/*
 * Exposes the views of activity_video_management as typed fields, plus static factories that
 * inflate that layout or attach to a view already inflated from it. Every factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * The title bar is held as its own nested binding rather than as a plain view.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

public abstract class ActivityVideoManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defaultBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title layout comes as a separate binding object with its own views.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvStorageInfo;

  public ActivityVideoManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout defaultBackground, ProgressBar progressBar, RecyclerView recyclerView,
      IncludeTitleBinding toolbar, TextView tvStorageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBackground = defaultBackground;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registering the nested binding lets this binding's rebinds and lifecycle drive the title bar
    // as well.
    setContainedBinding(this.toolbar);
    this.tvStorageInfo = tvStorageInfo;
  }

  @NonNull
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding class to create; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityVideoManagementBinding>inflateInternal(inflater, R.layout.activity_video_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoManagementBinding>inflateInternal(inflater, R.layout.activity_video_management, null, false, component);
  }

  public static ActivityVideoManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from activity_video_management instead of inflating a
    // new one.
    return (ActivityVideoManagementBinding)bind(component, view, R.layout.activity_video_management);
  }
}
