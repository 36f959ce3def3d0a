/*
 * Declares the views and bean variable for a live-video list row, with a cover image and title,
 * time and count texts, and offers the static inflate and bind entry points for the
 * list_item_livevideo layout. Each overload without a component passes DataBindingUtil's default
 * component on to its component-taking overload; those inflate overloads go through
 * inflateInternal, and bind(view, component) through the superclass bind. A concrete subclass
 * supplies the views through the constructor and implements setBean.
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
import com.norvetec.baodian.entity.ReviewVideoItemBean;

public abstract class ListItemLivevideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;

    @Bindable
    public ReviewVideoItemBean mBean;

    /**
     * Views arrive in the order cover, title, time, count, which differs from the field order; a
     * subclass must pass them in this exact order.
     */
    public ListItemLivevideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverView, TextView titleView, TextView timeView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.countView = countView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    /**
     * Implementations are expected to store the bean in mBean, the field getBean returns.
     */
    public abstract void setBean(@Nullable ReviewVideoItemBean bean);

    @Nullable
    public ReviewVideoItemBean getBean() {
        return mBean;
    }

    @NonNull
    public static ListItemLivevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLivevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the inflated
        // view is not added to it.
        return ViewDataBinding.<ListItemLivevideoBinding>inflateInternal(inflater, R.layout.list_item_livevideo, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemLivevideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLivevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemLivevideoBinding>inflateInternal(inflater, R.layout.list_item_livevideo, null, false, component);
    }

    public static ListItemLivevideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLivevideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_livevideo.
        return (ListItemLivevideoBinding) bind(component, view, R.layout.list_item_livevideo);
    }
}
