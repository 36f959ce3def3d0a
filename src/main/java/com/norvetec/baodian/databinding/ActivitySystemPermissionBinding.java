/*
 * Gives typed access to the activity_system_permission layout. It holds references to a
 * RecyclerView, three TextViews labelled title and title-left, two system-permission TextViews and
 * the title's ConstraintLayout container. No variables are declared, so a caller fills these views
 * directly through the fields. Layouts are created through the inflate overloads or wrapped
 * through bind. Each overload passes R.layout.activity_system_permission to ViewDataBinding with
 * the default component unless one is supplied.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

public abstract class ActivitySystemPermissionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView systemPermissionTvOne;

  @NonNull
  public final TextView systemPermissionTvTwo;

  @NonNull
  public final TextView title;

  /**
   * The title bar container that holds titleLeft and title. It is exposed as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleLeft;

  public ActivitySystemPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView systemPermissionTvOne,
      TextView systemPermissionTvTwo, TextView title, ConstraintLayout titleContainer,
      TextView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.systemPermissionTvOne = systemPermissionTvOne;
    this.systemPermissionTvTwo = systemPermissionTvTwo;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleLeft = titleLeft;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemPermissionBinding>inflateInternal(inflater, R.layout.activity_system_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemPermissionBinding>inflateInternal(inflater, R.layout.activity_system_permission, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout without inflating again.
   */
  public static ActivitySystemPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to belong to activity_system_permission.
    return (ActivitySystemPermissionBinding)bind(component, view, R.layout.activity_system_permission);
  }
}
