/*
 * Binds the item_currencylist layout to one bindable AbaseBean item and keeps no view references
 * of its own. The inflate and bind factories pass the layout resource to the ViewDataBinding base,
 * which creates the concrete subclass that implements setItem and the redraw logic.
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

public abstract class ItemCurrencylistBinding extends ViewDataBinding {
    /**
     * Last item given to setItem; getItem returns it as is, even before the next rebind has run.
     */
    @Bindable
    public AbaseBean mItem;

    /**
     * No views are passed up; the subclass keeps its own references to the root and the name view.
     */
    public ItemCurrencylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable AbaseBean item);

    @Nullable
    public AbaseBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCurrencylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; the overload that takes one explicitly is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCurrencylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCurrencylistBinding)ViewDataBinding.<ItemCurrencylistBinding>inflateInternal(inflater, R.layout.item_currencylist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCurrencylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCurrencylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() into
        // a container.
        return (ItemCurrencylistBinding)ViewDataBinding.<ItemCurrencylistBinding>inflateInternal(inflater, R.layout.item_currencylist, null, false, component);
    }

    public static ItemCurrencylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCurrencylistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from item_currencylist.
        return (ItemCurrencylistBinding)ViewDataBinding.<ItemCurrencylistBinding>bind(component, view, R.layout.item_currencylist);
    }
}
