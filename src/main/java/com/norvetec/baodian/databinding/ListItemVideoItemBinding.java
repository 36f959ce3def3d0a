/*
 * Declares the view fields and the factory methods for the video list row layout
 * list_item_video_item, leaving setItem to a concrete subclass. Every inflate and bind variant
 * ends in ViewDataBinding for that layout id and casts the result to this type; the overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoListItemBean;

public abstract class ListItemVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView freeTagView;

    @NonNull
    public final ImageView downloadIconView;

    @NonNull
    public final ImageView previewTagView;

    @NonNull
    public final TextView progressView;

    @NonNull
    public final TextView nameView;

    @Bindable
    public VideoListItemBean mItem;

    /**
     * _localFieldCount is how many observable ids the subclass may register; the views arrive
     * already looked up and are only stored here.
     */
    public ListItemVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextView freeTagView, TextView progressView, TextView nameView
        , ImageView downloadIconView, ImageView previewTagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.freeTagView = freeTagView;
        this.progressView = progressView;
        this.nameView = nameView;
        this.downloadIconView = downloadIconView;
        this.previewTagView = previewTagView;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind rather than writing
     * the views at once.
     */
    public abstract void setItem(@Nullable VideoListItemBean Item);
    public @Nullable VideoListItemBean getItem() {
        return mItem;
    }

    @Deprecated
    @NonNull
    public static ListItemVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object bindingComponent) {
        // parent and attachToParent follow LayoutInflater rules: with attachToParent false the row
        // gets layout params from parent but is not added to it.
        return (ListItemVideoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_video_item, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ListItemVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemVideoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_video_item, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemVideoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the library creates for the already inflated
        // view.
        return (ListItemVideoItemBinding)bind(bindingComponent, view, com.norvetec.baodian.R.layout.list_item_video_item);
    }

    public static ListItemVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
