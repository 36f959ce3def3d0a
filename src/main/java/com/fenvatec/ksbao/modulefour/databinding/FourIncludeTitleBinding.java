/*
 * Declares the two views and the title variable that the concrete binding for the title bar fills,
 * and gives the static inflate and bind entry points. Each non-deprecated overload forwards to its
 * deprecated twin with DataBindingUtil's default component, and those ask ViewDataBinding to
 * inflate or bind the four_include_title layout. setTitle is left abstract; the subclass stores
 * the value and schedules a rebind.
 */
package com.fenvatec.ksbao.modulefour.databinding;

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

import com.fenvatec.ksbao.modulefour.R;

/**
 * Base type for four_include_title, the title bar the 一模 screens include: the back icon and the
 * title text, which shows the title variable.
 */
public abstract class FourIncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView titleName;

  /**
   * Only written through setTitle; getTitle returns it as stored, null before any set.
   */
  @Bindable
  public String mTitle;

  public FourIncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleLeft, TextView titleName) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeft = titleLeft;
    this.titleName = titleName;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FourIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FourIncludeTitleBinding>inflateInternal(inflater, R.layout.four_include_title, root, attachToRoot, component);
  }

  @NonNull
  public static FourIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FourIncludeTitleBinding>inflateInternal(inflater, R.layout.four_include_title, null, false, component);
  }

  public static FourIncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourIncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from four_include_title.
    return (FourIncludeTitleBinding)bind(component, view, R.layout.four_include_title);
  }
}
