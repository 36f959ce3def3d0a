/*
 * Abstract binding for activity_select_subject. It exposes two RecyclerViews, two FrameLayouts, a
 * title TextView and an ImageView as final fields. It offers static inflate and bind factories
 * that all pass R.layout.activity_select_subject to ViewDataBinding.
 * ActivitySelectSubjectBindingImpl supplies the views from its mapped bindings array.
 */
package com.fenvatec.ksbao.branovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.branovan.R;

public abstract class ActivitySelectSubjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final FrameLayout selectFlSearch;

  @NonNull
  public final FrameLayout selectSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeft;

  /**
   * Parameters are in field-name order, not layout order, so the subclass reorders its bindings
   * array to match. The two RecyclerView arguments have the same type, so swapping them would
   * still compile.
   */
  public ActivitySelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leftRecyclerView, RecyclerView rightRecyclerView, FrameLayout selectFlSearch,
      FrameLayout selectSearch, TextView title, ImageView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.selectFlSearch = selectFlSearch;
    this.selectSearch = selectSearch;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  /**
   * Inflates with no parent and the default component through the deprecated overload.
   */
  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSubjectBinding>inflateInternal(inflater, R.layout.activity_select_subject, null, false, component);
  }

  /**
   * With a parent. attachToRoot decides whether the inflated tree is added to root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSubjectBinding>inflateInternal(inflater, R.layout.activity_select_subject, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated. The cast relies on the mapper mapping
   * R.layout.activity_select_subject to this class, and an untagged view makes the mapper throw.
   */
  public static ActivitySelectSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectSubjectBinding)bind(component, view, R.layout.activity_select_subject);
  }
}
