/*
 * Declares the bound views and the UserBuyAll variable for the item_main_two layout, leaving
 * setUserBuyAll to a subclass that also refreshes the views. Every static inflate and bind method
 * reaches ViewDataBinding with R.layout.item_main_two, using DataBindingUtil's default component
 * when none is passed.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.view.MarqueeTextView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllClassesBean;

public abstract class ItemMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCurrent;

  @NonNull
  public final Button buttonRenew;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final MarqueeTextView titleView;

  /**
   * Holds the last value given to setUserBuyAll. getUserBuyAll returns it as is, so it is null
   * until something is set.
   */
  @Bindable
  public AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean mUserBuyAll;

  /**
   * The five view references are stored once and are final. _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  public ItemMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCurrent, Button buttonRenew, FrameLayout frameLayout, TextView timeView,
      MarqueeTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCurrent = buttonCurrent;
    this.buttonRenew = buttonRenew;
    this.frameLayout = frameLayout;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public abstract void setUserBuyAll(@Nullable AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean UserBuyAll);

  @Nullable
  public AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean getUserBuyAll() {
    return mUserBuyAll;
  }

  @NonNull
  public static ItemMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component. When attachToParent is true,
    // the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMainTwoBinding>inflateInternal(inflater, R.layout.item_main_two, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainTwoBinding>inflateInternal(inflater, R.layout.item_main_two, null, false, component);
  }

  public static ItemMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view belongs to a layout whose binding is an
    // ItemMainTwoBinding.
    return (ItemMainTwoBinding)bind(component, view, R.layout.item_main_two);
  }
}
