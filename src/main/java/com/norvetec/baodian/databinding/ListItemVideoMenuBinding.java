/*
 * Declares the three views and the factory methods for the video menu row layout
 * list_item_video_menu, with setItem left abstract for a subclass to store the item and refresh
 * the views. Every inflate and bind variant ends in ViewDataBinding for that layout id and casts
 * the result to this type; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoMenuItemBean;

public abstract class ListItemVideoMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final ImageView iconView;

    @Bindable
    public VideoMenuItemBean mItem;

    /**
     * Stores views already looked up by the caller; _localFieldCount tells the base how many
     * observables the subclass may register.
     */
    public ListItemVideoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, ImageView arrowView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.labelView = labelView;
    }

    public abstract void setItem(@Nullable VideoMenuItemBean Item);
    public @Nullable VideoMenuItemBean getItem() {
        return mItem;
    }

    @Deprecated
    @NonNull
    public static ListItemVideoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object bindingComponent) {
        return (ListItemVideoMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_video_menu, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ListItemVideoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so layout params declared on the root are not applied until a
        // container adds the view.
        return (ListItemVideoMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_video_menu, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemVideoMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemVideoMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the library creates for the already inflated
        // view.
        return (ListItemVideoMenuBinding)bind(bindingComponent, view, com.norvetec.baodian.R.layout.list_item_video_menu);
    }

    public static ListItemVideoMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
