/*
 * Declares the icon view handle and item variable for the item_seizesixty_two layout. Its static
 * inflate and bind entry points pass R.layout.item_seizesixty_two to the data binding library and
 * return the subclass the library pairs with that layout. The constructor only stores the view the
 * subclass chooses; the subclass also implements setItem.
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

public abstract class ItemSeizesixtyTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * Returned by getItem. Nothing in this class writes it, so a value reaches it only through a
   * subclass.
   */
  @Bindable
  public AbaseBean mItem;

  public ItemSeizesixtyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemSeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeizesixtyTwoBinding>inflateInternal(inflater, R.layout.item_seizesixty_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is attached somewhere.
   */
  @NonNull
  public static ItemSeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeizesixtyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeizesixtyTwoBinding>inflateInternal(inflater, R.layout.item_seizesixty_two, null, false, component);
  }

  /**
   * Expects the root of an inflated item_seizesixty_two layout and uses the default component.
   */
  public static ItemSeizesixtyTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeizesixtyTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeizesixtyTwoBinding)bind(component, view, R.layout.item_seizesixty_two);
  }
}
