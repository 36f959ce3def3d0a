/*
 * Connects the include_title layout: a Toolbar holding left and right TextViews and a
 * MarqueeTextView title, plus one bindable String. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.include_title. A subclass
 * implements setTitle to store the string and request a rebind that copies it into titleView.
 * getTitle only returns the stored field.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.view.MarqueeTextView;
import com.norvetec.baodian.R;

public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarLeftView;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final MarqueeTextView titleView;

  /**
   * Null until setTitle runs; it is a plain String rather than an observable, so only setTitle can
   * bring a new value to the view.
   */
  @Bindable
  public String mTitle;

  /**
   * The subclass passes 0 as the local field count because there are no observable fields to
   * register.
   */
  public IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarLeftView, TextView toolbarRight,
      MarqueeTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarLeftView = toolbarLeftView;
    this.toolbarRight = toolbarRight;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params apply.
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, null, false, component);
  }

  public static IncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_title for the bindings array to line up with these fields.
    return (IncludeTitleBinding)bind(component, view, R.layout.include_title);
  }
}
