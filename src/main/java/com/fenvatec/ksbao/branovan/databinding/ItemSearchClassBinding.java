/*
 * Abstract binding for one item_search_class row. It holds a single TextView and the bindable item
 * variable. setItem is left to a subclass, while getItem simply returns the mItem field. The
 * static inflate and bind factories all pass R.layout.item_search_class to ViewDataBinding, and
 * DataBinderMapperImpl builds ItemSearchClassBindingImpl for that layout.
 */
package com.fenvatec.ksbao.branovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.branovan.R;
import com.fenvatec.ksbao.branovan.model.entity.FinalClassBean;

/**
 * Binding for one item_search_class row. It holds a single TextView and the item variable,
 * which BR names as variable id 1.
 */
public abstract class ItemSearchClassBinding extends ViewDataBinding {
  /**
   * Marked bindable, so it can be targeted through the variable name "item".
   */
  @Bindable
  public FinalClassBean.DataBean mItem;

  /**
   * The only view in the layout that has an id. It is passed in by the subclass and stored
   * unchanged.
   */
  @NonNull
  public final TextView nameView;

  /**
   * _localFieldCount comes from the subclass and goes straight to ViewDataBinding.
   */
  public ItemSearchClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  /**
   * Implemented by the subclass; the field mItem is public, so it can also be assigned directly.
   */
  public abstract void setItem(@Nullable FinalClassBean.DataBean item);

  /**
   * Returns whatever mItem currently holds, which is null until an item has been set.
   */
  @Nullable
  public FinalClassBean.DataBean getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent through the default component, for example from an adapter that adds
   * the row itself.
   */
  @NonNull
  public static ItemSearchClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchClassBinding>inflateInternal(inflater, R.layout.item_search_class, null, false, component);
  }

  /**
   * Row views are usually inflated with the list as root and attachToRoot false, so the row gets
   * the list's layout parameters without being added to it.
   */
  @NonNull
  public static ItemSearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchClassBinding>inflateInternal(inflater, R.layout.item_search_class, root, attachToRoot, component);
  }

  /**
   * Wraps a row view that is already inflated. It needs the "layout/item_search_class_0" tag,
   * which the mapper checks before it builds the binding that this cast expects.
   */
  public static ItemSearchClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchClassBinding)bind(component, view, R.layout.item_search_class);
  }
}
