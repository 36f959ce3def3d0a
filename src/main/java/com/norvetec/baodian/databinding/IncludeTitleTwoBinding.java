/*
 * Binds the include_title_two layout, which holds a toolbar, two side text views, a title text
 * view and a bindable title string. The static inflate and bind factories pass that layout
 * resource to the ViewDataBinding base, which builds the concrete subclass. That subclass supplies
 * setTitle and the redraw logic, while this class only stores the view references and the last
 * title.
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

public abstract class IncludeTitleTwoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView toolbarLeft;

    @NonNull
    public final android.widget.TextView toolbarRight;

    /**
     * Holds the last value given to setTitle, which writes it before asking for a rebind, so
     * getTitle can return a title that is not on screen yet.
     */
    @Bindable
    public String mTitle;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The views arrive already cast by the subclass; _localFieldCount tells the base class how
     * many observable fields it will track.
     */
    public IncludeTitleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarLeft, android.widget.TextView toolbarRight, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.titleText = titleText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static IncludeTitleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one; the overload that
        // takes one explicitly is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTitleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeTitleTwoBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.include_title_two, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTitleTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTitleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached (null parent, attachToRoot false), so
        // the caller must add getRoot() to a container itself.
        return ViewDataBinding.<IncludeTitleTwoBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.include_title_two, null, false, component);
    }

    public static IncludeTitleTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTitleTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view was inflated from include_title_two.
        return (IncludeTitleTwoBinding)bind(component, view, com.norvetec.baodian.R.layout.include_title_two);
    }
}
