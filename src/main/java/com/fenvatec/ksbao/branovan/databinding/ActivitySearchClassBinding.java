/*
 * Abstract binding for the activity_search_class layout. It exposes that layout's four views with
 * ids as final fields and offers static inflate and bind factories. Each factory goes through
 * ViewDataBinding with R.layout.activity_search_class. ActivitySearchClassBindingImpl supplies the
 * view references found in the inflated tree.
 */
package com.fenvatec.ksbao.branovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.branovan.R;

public abstract class ActivitySearchClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTvCancel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
   * observes no fields. The views are stored as given, with no null checks.
   */
  public ActivitySearchClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EditText searchEt, LinearLayout searchLl, TextView searchTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.searchTvCancel = searchTvCancel;
  }

  /**
   * Uses DataBindingUtil's default component, and through the deprecated overload inflates with no
   * parent and no attaching.
   */
  @NonNull
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchClassBinding>inflateInternal(inflater, R.layout.activity_search_class, null, false, component);
  }

  /**
   * Same path with a parent. With attachToRoot false, the parent only supplies layout parameters,
   * as in LayoutInflater.
   */
  @NonNull
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchClassBinding>inflateInternal(inflater, R.layout.activity_search_class, root, attachToRoot, component);
  }

  /**
   * bind wraps a view that is already inflated. The cast holds only if the mapper maps
   * R.layout.activity_search_class to this class, and the view must still carry its layout tag or
   * the mapper throws.
   */
  public static ActivitySearchClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchClassBinding)bind(component, view, R.layout.activity_search_class);
  }
}
