/*
 * Abstract binding base for the activity_pay_success layout. It holds a status image, a result
 * layout, two text views and two included bindings, one for a code result and one for a money
 * result. Its single bindable variable is a PayResultUIBean, with an abstract setter and a plain
 * getter. Static inflate and bind overloads supply DataBindingUtil's default component where none
 * is given, then call ViewDataBinding with this layout's id.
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

import com.norvetec.baodian.entity.PayResultUIBean;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final PayCodeResultBinding payCodeResult;

  @NonNull
  public final PayMoneyResultBinding payMoneyResult;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Assigning this public field directly skips setPayResult and whatever rebind the subclass
   * performs there.
   */
  @Bindable
  public PayResultUIBean mPayResult;

  public ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusImage, RelativeLayout resultLayout, PayCodeResultBinding payCodeResult,
      PayMoneyResultBinding payMoneyResult, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
    this.resultLayout = resultLayout;
    this.payCodeResult = payCodeResult;
    // Registers the code-result include as a child binding, so its changes and rebinds run through
    // this one.
    setContainedBinding(this.payCodeResult);
    this.payMoneyResult = payMoneyResult;
    // The money-result include is registered the same way, right after its field is assigned.
    setContainedBinding(this.payMoneyResult);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * The subclass stores the value and arranges the rebind.
   */
  public abstract void setPayResult(@Nullable PayResultUIBean payResult);

  @Nullable
  public PayResultUIBean getPayResult() {
    return mPayResult;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that takes the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root view for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.activity_pay_success, null, false, component);
  }

  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_pay_success, which is the layout id handed to
    // the base bind.
    return (ActivityPaySuccessBinding)bind(component, view, com.norvetec.baodian.R.layout.activity_pay_success);
  }
}
