/*
 * Declares the typed view references and the ServiceCenterBean variable for the service center
 * layout, with inflate and bind factories tied to that layout. The views reach the constructor
 * already cast by the concrete subclass, which also implements setServiceCenter and the rebinding
 * logic. The factories without a component argument forward the default component to the
 * deprecated ones, which call the library inflate or bind.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * Its visibility follows a boolean in the bean: VISIBLE when true, GONE otherwise.
   */
  @NonNull
  public final ImageView editClearBtn;

  @NonNull
  public final TextView gdfsTxt;

  @NonNull
  public final RelativeLayout headerLy;

  @NonNull
  public final LinearLayout kefLy;

  @NonNull
  public final TextView tabRightBtn;

  /**
   * The one input view; the subclass copies its edited text back into the bean's EditTextContent
   * field.
   */
  @NonNull
  public final EditText editText;

  /**
   * Shown or hidden from a bean boolean, like editClearBtn.
   */
  @NonNull
  public final ImageView editSearchBtn;

  @NonNull
  public final LinearLayout searchLly;

  @NonNull
  public final RelativeLayout searchLy;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView txtKf;

  @NonNull
  public final RelativeLayout zxkfLy;

  /**
   * Null until setServiceCenter runs; while it is null, typed text is not written anywhere.
   */
  @Bindable
  public ServiceCenterBean mServiceCenter;

  /**
   * Takes fourteen views in the order the fields are listed. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  public ActivityServiceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, ImageView editClearBtn, TextView gdfsTxt,
      RelativeLayout headerLy, LinearLayout kefLy, TextView tabRightBtn, EditText editText,
      ImageView editSearchBtn, LinearLayout searchLly, RelativeLayout searchLy,
      RecyclerView serviceList, TextView tabTitle, TextView txtKf, RelativeLayout zxkfLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.editClearBtn = editClearBtn;
    this.gdfsTxt = gdfsTxt;
    this.headerLy = headerLy;
    this.kefLy = kefLy;
    this.tabRightBtn = tabRightBtn;
    this.editText = editText;
    this.editSearchBtn = editSearchBtn;
    this.searchLly = searchLly;
    this.searchLy = searchLy;
    this.serviceList = serviceList;
    this.tabTitle = tabTitle;
    this.txtKf = txtKf;
    this.zxkfLy = zxkfLy;
  }

  /**
   * Implementations store the bean and request a rebind; the getter below only returns the stored
   * field.
   */
  public abstract void setServiceCenter(@Nullable ServiceCenterBean serviceCenter);

  @Nullable
  public ServiceCenterBean getServiceCenter() {
    return mServiceCenter;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to the library inflate, with the fixed layout resource.
    return ViewDataBinding.<ActivityServiceCenterBinding>inflateInternal(inflater, R.layout.activity_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is attached nowhere.
    return ViewDataBinding.<ActivityServiceCenterBinding>inflateInternal(inflater, R.layout.activity_service_center, null, false, component);
  }

  public static ActivityServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_service_center, the layout id passed to
    // the library bind.
    return (ActivityServiceCenterBinding)bind(component, view, R.layout.activity_service_center);
  }
}
