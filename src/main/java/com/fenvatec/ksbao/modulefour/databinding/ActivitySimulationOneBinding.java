/*
 * Declares the typed view handles of the activity_simulation_one layout, including the binding of
 * its included title layout; it has no variables of its own. The constructor stores the views and
 * links includeTitle as a contained binding. The static inflate and bind methods create or attach
 * the concrete binding through this layout's id, and fill in DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.modulefour.R;

public abstract class ActivitySimulationOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the binding of the included four_include_title layout rather than a plain view, and that
   * layout's views are reached through it.
   */
  @NonNull
  public final FourIncludeTitleBinding includeTitle;

  public ActivitySimulationOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView topIcon, TextView titleView,
      FourIncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topIcon = topIcon;
    this.titleView = titleView;
    this.includeTitle = includeTitle;
    // Links the child binding to this one, so a rebind that the child requests is carried out by
    // this binding's pass.
    setContainedBinding(this.includeTitle);
  }

  @NonNull
  public static ActivitySimulationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like the other overloads, but it honors root and attachToRoot. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivitySimulationOneBinding>inflateInternal(inflater, R.layout.activity_simulation_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimulationOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimulationOneBinding>inflateInternal(inflater, R.layout.activity_simulation_one, null, false, component);
  }

  public static ActivitySimulationOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimulationOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_simulation_one that still carries its layout
    // tag, as checked by DataBinderMapperImpl.getDataBinder.
    return (ActivitySimulationOneBinding)bind(component, view, R.layout.activity_simulation_one);
  }
}
