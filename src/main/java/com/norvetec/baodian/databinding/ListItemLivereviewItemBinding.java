/*
 * Declares the views and the bean variable for a live-review list item and supplies the static
 * ways to obtain a binding for the list_item_livereview_item layout. Each inflate and bind
 * overload without a component passes DataBindingUtil's default component on to its
 * component-taking overload; those inflate overloads go through inflateInternal, and bind(view,
 * component) through the superclass bind. A concrete subclass fills the view fields and implements
 * setBean.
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

import com.norvetec.baodian.entity.LiveReviewItemBean;

public abstract class ListItemLivereviewItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemNameView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView videoNumsView;
    @NonNull
    public final ImageView teacherIconView;
    @NonNull
    public final RelativeLayout teacherLayout;

    @Bindable
    public LiveReviewItemBean mBean;

    /**
     * The argument order (item name, teacher icon, teacher layout, image, video count) differs
     * from the field declaration order, so a subclass must pass the views in exactly this order.
     */
    public ListItemLivereviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemNameView, ImageView teacherIconView, RelativeLayout teacherLayout, ImageView imageView, TextView videoNumsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNameView = itemNameView;
        this.teacherIconView = teacherIconView;
        this.teacherLayout = teacherLayout;
        this.imageView = imageView;
        this.videoNumsView = videoNumsView;
    }

    /**
     * Implementations store the bean in mBean and schedule a rebind; getBean only returns that
     * field.
     */
    public abstract void setBean(@Nullable LiveReviewItemBean bean);

    @Nullable
    public LiveReviewItemBean getBean() {
        return mBean;
    }

    @NonNull
    public static ListItemLivereviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLivereviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent is used only for layout parameters, and the inflated
        // view is not added to it.
        return ViewDataBinding.<ListItemLivereviewItemBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.list_item_livereview_item, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemLivereviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLivereviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<ListItemLivereviewItemBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.list_item_livereview_item, null, false, component);
    }

    public static ListItemLivereviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLivereviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from this layout; the cast assumes the view
        // really came from list_item_livereview_item.
        return (ListItemLivereviewItemBinding) bind(component, view, com.norvetec.baodian.R.layout.list_item_livereview_item);
    }
}
