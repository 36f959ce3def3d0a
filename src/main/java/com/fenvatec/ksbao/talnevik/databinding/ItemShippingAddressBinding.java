/*
 * Declares the abstract binding for the item_shipping_address layout. It holds the AbaseBean shown
 * by one item, leaves setBean to the concrete class, and offers inflate and bind factories that
 * each reach inflateInternal or bind with R.layout.item_shipping_address.
 */
package com.fenvatec.ksbao.talnevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.R;

public abstract class ItemShippingAddressBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the concrete class uses;
     * ItemShippingAddressBindingImpl passes 1.
     */
    public ItemShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable AbaseBean bean);

    @Nullable
    public AbaseBean getBean() {
        return mBean;
    }

    /**
     * setBean in the concrete class writes this field, and getBean returns null until a bean has
     * been set.
     */
    @Bindable
    public AbaseBean mBean;

    @NonNull
    public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent from DataBindingUtil; the other non-deprecated
        // overloads do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShippingAddressBinding>inflateInternal(inflater, R.layout.item_shipping_address, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return ViewDataBinding.<ItemShippingAddressBinding>inflateInternal(inflater, R.layout.item_shipping_address, null, false, component);
    }

    public static ItemShippingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, resolved against the item_shipping_address
        // layout id.
        return (ItemShippingAddressBinding)bind(component, view, R.layout.item_shipping_address);
    }
}
