/*
 * Gives typed access to the activity_service_question_list layout. It holds seven final view
 * references and one bindable ServiceCenterBean variable. The inflate overloads build a new view
 * tree from that layout. The bind overloads wrap a view tree that already exists. Every overload
 * ends in ViewDataBinding. Unless a component is passed in, the default component from
 * DataBindingUtil is used. The abstract setter is the single entry point through which a subclass
 * pushes the bean into the views.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ServiceCenterBean;

public abstract class ActivityServiceQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView emptyCallService;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout headerLy;

  @NonNull
  public final TextView searchResultText;

  @NonNull
  public final RecyclerView showList;

  @NonNull
  public final TextView tabTitleText;

  /**
   * Holds the bean last passed to setServiceCenter. It is null until a bean is set, and
   * getServiceCenter returns it without copying.
   */
  @Bindable
  public ServiceCenterBean mServiceCenter;

  public ActivityServiceQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, TextView emptyCallService,
      RelativeLayout emptyLayout, RelativeLayout headerLy, TextView searchResultText,
      RecyclerView showList, TextView tabTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.emptyCallService = emptyCallService;
    this.emptyLayout = emptyLayout;
    this.headerLy = headerLy;
    this.searchResultText = searchResultText;
    this.showList = showList;
    this.tabTitleText = tabTitleText;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind. Passing null is
   * allowed and clears the bound text and visibility.
   */
  public abstract void setServiceCenter(@Nullable ServiceCenterBean serviceCenter);

  @Nullable
  public ServiceCenterBean getServiceCenter() {
    return mServiceCenter;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new root view. When
   * it is true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityServiceQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceQuestionListBinding>inflateInternal(inflater, R.layout.activity_service_question_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityServiceQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceQuestionListBinding>inflateInternal(inflater, R.layout.activity_service_question_list, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, rather than inflating a new one.
   */
  public static ActivityServiceQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceQuestionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's binding is cast to this type, so the view must come from this same layout.
    return (ActivityServiceQuestionListBinding)bind(component, view, R.layout.activity_service_question_list);
  }
}
