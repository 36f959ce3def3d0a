/*
 * Declares the view holder for the R.layout.activity_service_feed_back layout. The static inflate
 * and bind methods produce an instance, and the constructor stores twelve views from the inflated
 * tree in public fields. mServiceQuestion holds the bean that a subclass binds into those views.
 * setServiceQuestion is the route for changing that bean, because it also triggers a view refresh.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Abstract because the subclass must implement setServiceQuestion along with the dirty-state
 * tracking.
 */
public abstract class ActivityServiceFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView gnView;

  @NonNull
  public final TextView iosView;

  @NonNull
  public final TextView jyView;

  @NonNull
  public final TextView qtView;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView zfView;

  /**
   * Assigning this field directly refreshes nothing; use setServiceQuestion.
   */
  @Bindable
  public ServiceQuestionBean mServiceQuestion;

  /**
   * The parameter order differs from the field declaration order: backImg, commitTv, emptyImg,
   * emptyLayout, editText, optionLayout, gnView, iosView, jyView, qtView, zfView, titleTv. The
   * subclass's super call must follow it, or views land in the wrong fields. _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  public ActivityServiceFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView commitTv, ImageView emptyImg, RelativeLayout emptyLayout,
      EditText editText, RelativeLayout optionLayout, TextView gnView, TextView iosView,
      TextView jyView, TextView qtView, TextView zfView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.commitTv = commitTv;
    this.emptyImg = emptyImg;
    this.emptyLayout = emptyLayout;
    this.editText = editText;
    this.optionLayout = optionLayout;
    this.gnView = gnView;
    this.iosView = iosView;
    this.jyView = jyView;
    this.qtView = qtView;
    this.zfView = zfView;
    this.titleTv = titleTv;
  }

  public abstract void setServiceQuestion(@Nullable ServiceQuestionBean serviceQuestion);

  @Nullable
  public ServiceQuestionBean getServiceQuestion() {
    return mServiceQuestion;
  }

  /**
   * Delegates with the default binding component; with attachToRoot true, the layout is added to
   * root.
   */
  @NonNull
  public static ActivityServiceFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_service_feed_back and returns the binding tied to the new
    // view tree.
    return ViewDataBinding.<ActivityServiceFeedBackBinding>inflateInternal(inflater, R.layout.activity_service_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is detached and carries no parent layout params.
    return ViewDataBinding.<ActivityServiceFeedBackBinding>inflateInternal(inflater, R.layout.activity_service_feed_back, null, false, component);
  }

  /**
   * For a view already inflated from activity_service_feed_back; uses the default component.
   */
  public static ActivityServiceFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ActivityServiceFeedBackBinding)bind(component, view, R.layout.activity_service_feed_back);
  }
}
