/*
 * Declares the view holder for the R.layout.activity_service_check_app layout. The static inflate
 * and bind methods produce an instance, and the constructor stores five views from the inflated
 * tree in public fields. mServiceQuestion holds the bean whose values a subclass writes into those
 * views. Callers get an instance, then pass a ServiceQuestionBean through setServiceQuestion;
 * getServiceQuestion returns whatever was last stored in the field.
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

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ServiceQuestionBean;

/**
 * Abstract because the subclass must implement setServiceQuestion, which also flags the views for
 * refresh. The public final view fields give callers direct access to the views without looking
 * them up by id.
 */
public abstract class ActivityServiceCheckAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView xfTip;

  /**
   * Public and writable, but assigning it directly only stores the bean. Nothing is flagged and no
   * rebind is requested, so the views refresh only when the value goes through setServiceQuestion.
   */
  @Bindable
  public ServiceQuestionBean mServiceQuestion;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive in
   * parameter order, not in field declaration order, so the subclass's super call must pass them
   * in exactly this sequence.
   */
  public ActivityServiceCheckAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView xfTip, TextView clearTv, RelativeLayout headerLayout,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.xfTip = xfTip;
    this.clearTv = clearTv;
    this.headerLayout = headerLayout;
    this.titleTv = titleTv;
  }

  public abstract void setServiceQuestion(@Nullable ServiceQuestionBean serviceQuestion);

  @Nullable
  public ServiceQuestionBean getServiceQuestion() {
    return mServiceQuestion;
  }

  /**
   * Delegates with the default binding component; with attachToRoot true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityServiceCheckAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCheckAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_service_check_app under the optional parent and returns
    // the binding attached to the new view tree.
    return ViewDataBinding.<ActivityServiceCheckAppBinding>inflateInternal(inflater, R.layout.activity_service_check_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceCheckAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCheckAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from one.
    return ViewDataBinding.<ActivityServiceCheckAppBinding>inflateInternal(inflater, R.layout.activity_service_check_app, null, false, component);
  }

  /**
   * For a view already inflated from activity_service_check_app; uses the default component.
   */
  public static ActivityServiceCheckAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceCheckAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout; a view from another layout yields a
    // different binding type.
    return (ActivityServiceCheckAppBinding)bind(component, view, R.layout.activity_service_check_app);
  }
}
