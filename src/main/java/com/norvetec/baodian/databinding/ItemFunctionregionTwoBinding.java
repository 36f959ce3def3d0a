/*
 * Binds item_functionregion_two, which exposes an icon image view and a name text view and takes
 * one bindable FunPointUiBean. The static factories pass the layout resource to the
 * ViewDataBinding base, which builds the concrete subclass that implements setFunPoint. This class
 * only stores the view references and the last bean.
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

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FunPointUiBean;

public abstract class ItemFunctionregionTwoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView nameText;

    /**
     * getFunPoint returns this field directly, without a rebind or a copy.
     */
    @Bindable
    public FunPointUiBean mFunPoint;

    /**
     * icon and nameText come in already cast; _localFieldCount tells the base class how many
     * observed fields it will track.
     */
    public ItemFunctionregionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
    }

    public abstract void setFunPoint(@Nullable FunPointUiBean funPoint);

    @Nullable
    public FunPointUiBean getFunPoint() {
        return mFunPoint;
    }

    @NonNull
    public static ItemFunctionregionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; the overload that takes one explicitly is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFunctionregionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFunctionregionTwoBinding)ViewDataBinding.<ItemFunctionregionTwoBinding>inflateInternal(inflater, R.layout.item_functionregion_two, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFunctionregionTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFunctionregionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the caller must add getRoot() to a
        // container.
        return (ItemFunctionregionTwoBinding)ViewDataBinding.<ItemFunctionregionTwoBinding>inflateInternal(inflater, R.layout.item_functionregion_two, null, false, component);
    }

    public static ItemFunctionregionTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFunctionregionTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from item_functionregion_two.
        return (ItemFunctionregionTwoBinding)ViewDataBinding.<ItemFunctionregionTwoBinding>bind(component, view, R.layout.item_functionregion_two);
    }
}
