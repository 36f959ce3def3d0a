/*
 * Connects the fragment_personal_two layout to a PersonalUiBean. It keeps final references to nine
 * views from that layout and holds one bindable bean. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_personal_two.
 * The concrete subclass therefore comes from the data binding machinery rather than from a direct
 * constructor call. A subclass must implement setPersonalUiBean to store the bean and schedule a
 * rebind, while getPersonalUiBean only returns what was stored.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PersonalUiBean;

public abstract class FragmentPersonalTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final TextView currentClassView;

  @NonNull
  public final ImageView buyIconView;

  @NonNull
  public final ImageView headIconView;

  @NonNull
  public final TextView accountNumberView;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userInfoVisibleView;

  @Bindable
  public PersonalUiBean mPersonalUiBean;

  /**
   * _localFieldCount sizes the base class's table of observable registrations; the subclass passes
   * 9, one slot per bean field it watches.
   */
  public FragmentPersonalTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buyLayout, TextView currentClassView, ImageView buyIconView,
      ImageView headIconView, TextView accountNumberView, TextView nickNameView,
      TextView endTimeView, RecyclerView recyclerView, TextView userInfoVisibleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyLayout = buyLayout;
    this.currentClassView = currentClassView;
    this.buyIconView = buyIconView;
    this.headIconView = headIconView;
    this.accountNumberView = accountNumberView;
    this.nickNameView = nickNameView;
    this.endTimeView = endTimeView;
    this.recyclerView = recyclerView;
    this.userInfoVisibleView = userInfoVisibleView;
  }

  public abstract void setPersonalUiBean(@Nullable PersonalUiBean personalUiBean);

  @Nullable
  public PersonalUiBean getPersonalUiBean() {
    return mPersonalUiBean;
  }

  /**
   * Uses DataBindingUtil's default component, so callers never have to supply one.
   */
  @NonNull
  public static FragmentPersonalTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_personal_two fixes the layout, so the returned binding always matches this
    // class's view fields.
    return ViewDataBinding.<FragmentPersonalTwoBinding>inflateInternal(inflater, R.layout.fragment_personal_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated detached, without layout params
    // from any parent.
    return ViewDataBinding.<FragmentPersonalTwoBinding>inflateInternal(inflater, R.layout.fragment_personal_two, null, false, component);
  }

  public static FragmentPersonalTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_personal_two; the view must come from that layout
    // for the binding slots to line up.
    return (FragmentPersonalTwoBinding)bind(component, view, R.layout.fragment_personal_two);
  }
}
