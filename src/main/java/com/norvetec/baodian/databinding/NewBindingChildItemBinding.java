/*
 * Declares the typed binding for the new_binding_child_item layout: eight views taken from that
 * layout and the bindable VideoListItemBean they display. The static inflate and bind methods
 * create or attach the binding, and the default overloads supply DataBindingUtil's default
 * component. A subclass provides setItem and the logic that copies the item into the views.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewBindingChildItemBinding extends ViewDataBinding {

    /**
     * The item the views display, kept here for getItem. A subclass's setItem writes it, and it is
     * null until the first call.
     */
    @Bindable
    public com.norvetec.baodian.entity.VideoListItemBean mItem;

    @NonNull
    public final TextView lineText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView freeTagText;
    @NonNull
    public final View lineMiddle;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView playingText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView downloadIcon;
    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views arrive
     * already found in the inflated layout, so this constructor only stores them.
     */
    public NewBindingChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView lineText
        , RelativeLayout contentLayout
        , TextView freeTagText
        , View lineMiddle
        , TextView progressText
        , TextView playingText
        , TextView titleText
        , ImageView downloadIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineText = lineText;
        this.contentLayout = contentLayout;
        this.freeTagText = freeTagText;
        this.lineMiddle = lineMiddle;
        this.progressText = progressText;
        this.playingText = playingText;
        this.titleText = titleText;
        this.downloadIcon = downloadIcon;
    }

    /**
     * Implementations are expected to store the item and schedule a rebind. Null clears the
     * displayed item.
     */
    public abstract void setItem(@Nullable com.norvetec.baodian.entity.VideoListItemBean Item);

    @Nullable
    public com.norvetec.baodian.entity.VideoListItemBean getItem() {
        return mItem;
    }

    /**
     * Inflates the layout, optionally attaching it to root, using the default binding component.
     */
    @NonNull
    public static NewBindingChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit binding component. The layout id passed to inflateInternal
     * fixes which binding class comes back.
     */
    @NonNull
    @Deprecated
    public static NewBindingChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewBindingChildItemBinding)ViewDataBinding.<NewBindingChildItemBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.new_binding_child_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the row is not attached and no parent supplies layout params.
     */
    @NonNull
    public static NewBindingChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewBindingChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewBindingChildItemBinding)ViewDataBinding.<NewBindingChildItemBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.new_binding_child_item, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from new_binding_child_item, using the default component.
     */
    public static NewBindingChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewBindingChildItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewBindingChildItemBinding)ViewDataBinding.bind(bindingComponent, view, com.norvetec.baodian.R.layout.new_binding_child_item);
    }
}
