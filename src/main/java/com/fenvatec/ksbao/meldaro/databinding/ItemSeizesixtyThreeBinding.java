/*
 * Declares the view handle and item variable for the item_seizesixty_three layout, with static
 * inflate and bind entry points. These return the concrete subclass that the data binding library
 * pairs with that layout. The icon ImageView is the only view exposed here. setItem is left to the
 * subclass, which also refreshes the views.
 */
package com.fenvatec.ksbao.meldaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.meldaro.R;

public abstract class ItemSeizesixtyThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * The subclass reads this item when it refreshes the name text and icon. Assigning the field
   * directly bypasses setItem and schedules no update.
   */
  @Bindable
  public AbaseBean mItem;

  public ItemSeizesixtyThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setItem(@Nullable AbaseBean item);

  @Nullable
  public AbaseBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemSeizesixtyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeizesixtyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeizesixtyThreeBinding>inflateInternal(inflater, R.layout.item_seizesixty_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root has no layout parameters until it is attached.
   */
  @NonNull
  public static ItemSeizesixtyThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeizesixtyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeizesixtyThreeBinding>inflateInternal(inflater, R.layout.item_seizesixty_three, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_seizesixty_three layout; the default component
   * is used.
   */
  public static ItemSeizesixtyThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeizesixtyThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeizesixtyThreeBinding)bind(component, view, R.layout.item_seizesixty_three);
  }
}
