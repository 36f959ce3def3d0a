/*
 * Declares the typed view references and the ServiceQuestionBean variable for the question details
 * layout, with inflate and bind factories that all use that layout. The factories without a
 * component argument pass the default component to the deprecated ones, which call the library
 * inflate or bind. The concrete subclass supplies setServiceQuestion and the rebinding logic.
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

public abstract class ActivityQuestionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView callNoUse;

  @NonNull
  public final TextView callService;

  @NonNull
  public final TextView callUse;

  @NonNull
  public final TextView questionContentText;

  @NonNull
  public final RelativeLayout headerLy;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last bean passed to setServiceQuestion; it is null until one is set.
   */
  @Bindable
  public ServiceQuestionBean mServiceQuestion;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already cast from the subclass's mapped bindings array.
   */
  public ActivityQuestionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView callNoUse, TextView callService, TextView callUse,
      TextView questionContentText, RelativeLayout headerLy, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.callNoUse = callNoUse;
    this.callService = callService;
    this.callUse = callUse;
    this.questionContentText = questionContentText;
    this.headerLy = headerLy;
    this.titleText = titleText;
  }

  /**
   * Implementations store the bean and request a rebind; the getter below only returns the stored
   * field.
   */
  public abstract void setServiceQuestion(@Nullable ServiceQuestionBean serviceQuestion);

  @Nullable
  public ServiceQuestionBean getServiceQuestion() {
    return mServiceQuestion;
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to the library inflate, together with the fixed layout
    // resource.
    return ViewDataBinding.<ActivityQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_question_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is attached nowhere.
    return ViewDataBinding.<ActivityQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_question_details, null, false, component);
  }

  public static ActivityQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_question_details, the layout id passed to
    // the library bind.
    return (ActivityQuestionDetailsBinding)bind(component, view, R.layout.activity_question_details);
  }
}
