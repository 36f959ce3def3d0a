/*
 * Gives typed access to the two views of the activity_currency_list layout, a RecyclerView and the
 * included title block, and offers static factories that produce this binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id. Both bind overloads
 * cast whatever the library bind call returns, so they expect a view that came from this layout.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

public abstract class ActivityCurrencyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBinding toolbar;

  public ActivityCurrencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Records the included title binding as a child of this one; it must follow the assignment
    // above, because the child is read from the field.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null, and lets the four-argument
    // overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyListBinding>inflateInternal(inflater, R.layout.activity_currency_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityCurrencyListBinding>inflateInternal(inflater, R.layout.activity_currency_list, null, false, component);
  }

  public static ActivityCurrencyListBinding bind(@NonNull View view) {
    // Goes through the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_currency_list.
    return (ActivityCurrencyListBinding)bind(component, view, R.layout.activity_currency_list);
  }
}
