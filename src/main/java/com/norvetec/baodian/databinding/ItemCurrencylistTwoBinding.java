/*
 * Binds item_currencylist_two, which exposes a select check box and a count text view and takes
 * one bindable AbaseBean item. The factories pass that layout to the ViewDataBinding base to build
 * the concrete subclass. That subclass implements setItem and drives the check state, visibility
 * and texts from the item.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public abstract class ItemCurrencylistTwoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox selectBox;

    @NonNull
    public final android.widget.TextView countText;

    /**
     * Last item passed to setItem; getItem may return it before the views reflect it.
     */
    @Bindable
    public AbaseBean mItem;

    /**
     * The subclass casts selectBox and countText out of its bindings array before calling this
     * constructor; _localFieldCount tells the base class how many observed fields it tracks.
     */
    public ItemCurrencylistTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox selectBox, android.widget.TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.countText = countText;
    }

    public abstract void setItem(@Nullable AbaseBean item);

    @Nullable
    public AbaseBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCurrencylistTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the overload that takes an explicit component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCurrencylistTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCurrencylistTwoBinding)ViewDataBinding.<ItemCurrencylistTwoBinding>inflateInternal(inflater, R.layout.item_currencylist_two, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCurrencylistTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCurrencylistTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container.
        return (ItemCurrencylistTwoBinding)ViewDataBinding.<ItemCurrencylistTwoBinding>inflateInternal(inflater, R.layout.item_currencylist_two, null, false, component);
    }

    public static ItemCurrencylistTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCurrencylistTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_currencylist_two.
        return (ItemCurrencylistTwoBinding)ViewDataBinding.<ItemCurrencylistTwoBinding>bind(component, view, R.layout.item_currencylist_two);
    }
}
