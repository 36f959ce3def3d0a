/*
 * Declares the typed view fields and the uiBean variable for the activity_main layout, and
 * supplies static factories that inflate or bind that layout. The constructor fills the final view
 * fields once from views handed in by a subclass. setUiBean is abstract, so a concrete subclass
 * decides how the bean reaches the views. Every inflate variant loads R.layout.activity_main
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.youth.banner.Banner mainBannerGuide;
    @NonNull
    public final android.widget.FrameLayout mainFlMore;
    @NonNull
    public final android.widget.RadioButton mainRbTwo;
    @NonNull
    public final android.widget.RadioButton mainRbFive;
    @NonNull
    public final android.widget.RadioButton mainRbOne;
    @NonNull
    public final android.widget.RadioButton mainRbFour;
    @NonNull
    public final android.widget.RadioButton mainRbThree;
    @NonNull
    public final android.widget.RadioGroup mainRgMenu;
    @NonNull
    public final android.widget.RelativeLayout mainRlHide;
    @NonNull
    public final android.widget.TextView mainTvMore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView shortTitle;
    @NonNull
    public final android.widget.FrameLayout titleFlContent;
    /**
     * Null until setUiBean is called on a concrete binding; getUiBean returns it unchanged.
     */
    @Bindable
    public com.norvetec.baodian.entity.MainUiBean mUiBean;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable
     * registrations the subclass will use. Each view argument is stored as given, in the order
     * listed.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.youth.banner.Banner mainBannerGuide
        , android.widget.FrameLayout mainFlMore
        , android.widget.RadioButton mainRbTwo
        , android.widget.RadioButton mainRbFive
        , android.widget.RadioButton mainRbOne
        , android.widget.RadioButton mainRbFour
        , android.widget.RadioButton mainRbThree
        , android.widget.RadioGroup mainRgMenu
        , android.widget.RelativeLayout mainRlHide
        , android.widget.TextView mainTvMore
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView shortTitle
        , android.widget.FrameLayout titleFlContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.mainBannerGuide = mainBannerGuide;
        this.mainFlMore = mainFlMore;
        this.mainRbTwo = mainRbTwo;
        this.mainRbFive = mainRbFive;
        this.mainRbOne = mainRbOne;
        this.mainRbFour = mainRbFour;
        this.mainRbThree = mainRbThree;
        this.mainRgMenu = mainRgMenu;
        this.mainRlHide = mainRlHide;
        this.mainTvMore = mainTvMore;
        this.recyclerView = recyclerView;
        this.shortTitle = shortTitle;
        this.titleFlContent = titleFlContent;
    }

    public abstract void setUiBean(@Nullable com.norvetec.baodian.entity.MainUiBean uiBean);
    @Nullable
    public com.norvetec.baodian.entity.MainUiBean getUiBean() {
        return mUiBean;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.activity_main, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_main layout; the result of the library
     * bind call is cast to this type.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, com.norvetec.baodian.R.layout.activity_main);
    }
}
