/*
 * Declares the binding for the item_video_info_list layout: a check box, an icon, a name text and
 * a number text, plus one AbaseBean variable. setBean is left to the subclass, and the static
 * inflate and bind factories return that subclass for a new or an already inflated view.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public abstract class ItemVideoInfoListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Written by the subclass's setBean and read back by getBean.
   */
  @Bindable
  public AbaseBean mBean;

  /**
   * The arguments come in the order ivIcon, checkBox, tvName, tvNum, which differs from the field
   * order; a subclass must pass its views in this order.
   */
  public ItemVideoInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CheckBox checkBox, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.checkBox = checkBox;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    return mBean;
  }

  /**
   * Delegates to the four-argument form, passing the default component.
   */
  @NonNull
  public static ItemVideoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_video_info_list layout and returns its binding typed as
    // this class.
    return ViewDataBinding.<ItemVideoInfoListBinding>inflateInternal(inflater, R.layout.item_video_info_list, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, passing the default component.
   */
  @NonNull
  public static ItemVideoInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached for the caller to
    // add.
    return ViewDataBinding.<ItemVideoInfoListBinding>inflateInternal(inflater, R.layout.item_video_info_list, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static ItemVideoInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoInfoListBinding)bind(component, view, R.layout.item_video_info_list);
  }
}
