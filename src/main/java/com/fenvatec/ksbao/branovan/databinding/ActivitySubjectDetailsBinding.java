/*
 * Abstract binding for activity_subject_details. It exposes one RecyclerView, two FrameLayouts, a
 * title TextView and an ImageView as final fields, plus static inflate and bind factories. Each
 * factory passes R.layout.activity_subject_details to ViewDataBinding.
 * ActivitySubjectDetailsBindingImpl supplies the view references in the parameter order below.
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

public abstract class ActivitySubjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout selectFlSearch;

  @NonNull
  public final FrameLayout selectSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeft;

  /**
   * Parameters follow field-name order. The two FrameLayout arguments share a type, so swapping
   * selectFlSearch and selectSearch would still compile.
   */
  public ActivitySubjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FrameLayout selectFlSearch,
      FrameLayout selectSearch, TextView title, ImageView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectFlSearch = selectFlSearch;
    this.selectSearch = selectSearch;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  /**
   * Inflates unattached and with no parent, using the default component.
   */
  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectDetailsBinding>inflateInternal(inflater, R.layout.activity_subject_details, null, false, component);
  }

  /**
   * attachToRoot true adds the inflated tree to root. When it is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectDetailsBinding>inflateInternal(inflater, R.layout.activity_subject_details, root, attachToRoot, component);
  }

  /**
   * The view must be an inflated activity_subject_details root carrying its layout tag. Otherwise
   * the mapper throws or returns a binding that this cast rejects.
   */
  public static ActivitySubjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubjectDetailsBinding)bind(component, view, R.layout.activity_subject_details);
  }
}
