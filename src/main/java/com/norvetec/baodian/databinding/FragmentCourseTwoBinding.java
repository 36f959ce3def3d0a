/*
 * Gives typed access to the six views in the fragment_course_two layout that have ids: the live
 * panel with its image and two texts, the consultation image and the list. The layout has no
 * bindable variables, so after inflate or bind callers only read these fields. Every helper routes
 * through ViewDataBinding with that layout resource.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

public abstract class FragmentCourseTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout courseClLive;

  @NonNull
  public final ImageView courseIvConsultation;

  @NonNull
  public final ImageView courseIvLive;

  @NonNull
  public final TextView courseTvLiveOne;

  @NonNull
  public final TextView courseTvLiveTwo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each field is final and assigned once from the views that the subclass maps; _localFieldCount
   * is passed to the base class unchanged.
   */
  public FragmentCourseTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout courseClLive, ImageView courseIvConsultation, ImageView courseIvLive,
      TextView courseTvLiveOne, TextView courseTvLiveTwo, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseClLive = courseClLive;
    this.courseIvConsultation = courseIvConsultation;
    this.courseIvLive = courseIvLive;
    this.courseTvLiveOne = courseTvLiveOne;
    this.courseTvLiveTwo = courseTvLiveTwo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCourseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only measured against it.
    return ViewDataBinding.<FragmentCourseTwoBinding>inflateInternal(inflater, R.layout.fragment_course_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is never attached.
    return ViewDataBinding.<FragmentCourseTwoBinding>inflateInternal(inflater, R.layout.fragment_course_two, null, false, component);
  }

  public static FragmentCourseTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_course_two.
    return (FragmentCourseTwoBinding) bind(component, view, R.layout.fragment_course_two);
  }
}
