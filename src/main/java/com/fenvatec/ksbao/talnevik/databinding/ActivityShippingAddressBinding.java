/*
 * Abstract binding for activity_shipping_address. It exposes nineteen views of the layout as final
 * fields, all assigned once in the constructor, plus the bound AbaseBean in mBean. setBean is left
 * to a subclass. The inflate and bind overloads go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.activity_shipping_address, and the overloads without a
 * component add DataBindingUtil.getDefaultComponent().
 */
package com.fenvatec.ksbao.talnevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.R;

public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This class neither reads nor writes the text of the three EditText fields, so callers use the
   * fields directly.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView defaultLabel;

  @NonNull
  public final RelativeLayout secondRow;

  /**
   * Exposed without an adapter; no adapter is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Null until assigned; getBean returns it as is.
   */
  @Bindable
  public AbaseBean mBean;

  /**
   * Parameter order must match the order in which the subclass passes views. Several parameters
   * share a type, so swapping two of them would still compile but bind the wrong views.
   */
  public ActivityShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, ConstraintLayout rootLayout, EditText nameEdit,
      EditText phoneEdit, EditText addressEdit, ImageView firstIcon, ImageView secondIcon,
      View firstDivider, View secondDivider, View thirdDivider, RelativeLayout firstRow,
      TextView nameLabel, TextView phoneLabel, TextView addressLabel, TextView defaultLabel,
      RelativeLayout secondRow, RecyclerView addressList, TextView titleText, TextView hintText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.firstRow = firstRow;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.defaultLabel = defaultLabel;
    this.secondRow = secondRow;
    this.addressList = addressList;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }

  public static ActivityShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShippingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built, and the result is cast to this class.
    return (ActivityShippingAddressBinding)bind(component, view, R.layout.activity_shipping_address);
  }
}
