/*
 * Abstract binding base for the activity_opensubject_two layout. It exposes the action button, the
 * content text, a recycler view and two title text views as final fields. It holds two bindable
 * variables, an OpenSubjectTwoBean and an OpenSubjectActivity. Their setters are abstract so that
 * a subclass can register listeners and schedule a rebind, while the getters just return the
 * fields. Static inflate and bind overloads supply DataBindingUtil's default component where none
 * is given, then delegate to ViewDataBinding with this layout's id.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity;

public abstract class ActivityOpensubjectTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleLeftView;

  /**
   * Assigning this public field directly skips setOpenSubjectTwoBean, so no change listener is
   * registered and no rebind is requested.
   */
  @Bindable
  public AllClassesBean.OpenSubjectTwoBean mOpenSubjectTwoBean;

  /**
   * Kept so that button clicks can be handed to the activity.
   */
  @Bindable
  public OpenSubjectActivity mOpenSubjectActivity;

  public ActivityOpensubjectTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView contentText, RecyclerView recyclerView, TextView titleView,
      TextView titleLeftView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentText = contentText;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.titleLeftView = titleLeftView;
  }

  /**
   * The implementing class stores the bean and also starts observing it for changes.
   */
  public abstract void setOpenSubjectTwoBean(@Nullable AllClassesBean.OpenSubjectTwoBean openSubjectTwoBean);

  @Nullable
  public AllClassesBean.OpenSubjectTwoBean getOpenSubjectTwoBean() {
    return mOpenSubjectTwoBean;
  }

  public abstract void setOpenSubjectActivity(@Nullable OpenSubjectActivity openSubjectActivity);

  @Nullable
  public OpenSubjectActivity getOpenSubjectActivity() {
    return mOpenSubjectActivity;
  }

  @NonNull
  public static ActivityOpensubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that takes the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpensubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpensubjectTwoBinding>inflateInternal(inflater,
        com.norvetec.baodian.R.layout.activity_opensubject_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpensubjectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpensubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpensubjectTwoBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.activity_opensubject_two, null, false, component);
  }

  public static ActivityOpensubjectTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpensubjectTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_opensubject_two, which is the layout id
    // passed to the base bind.
    return (ActivityOpensubjectTwoBinding)bind(component, view, com.norvetec.baodian.R.layout.activity_opensubject_two);
  }
}
