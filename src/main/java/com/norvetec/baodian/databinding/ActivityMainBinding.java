package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for activity_main. It exposes the layout's views as fields and holds the MainUiBean
 * variable. The concrete subclass implements setUiBean and the rebinding.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.youth.banner.Banner bannerView;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.RadioButton homeTabButton;
    @NonNull
    public final android.widget.RadioButton courseTabButton;
    @NonNull
    public final android.widget.RadioButton studyTabButton;
    @NonNull
    public final android.widget.RadioButton mineTabButton;
    @NonNull
    public final android.widget.RadioButton liveTabButton;
    @NonNull
    public final android.widget.RadioGroup tabGroup;
    @NonNull
    public final android.widget.RelativeLayout tabBar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView rightTextView;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    /**
     * This is written by the subclass's setUiBean. getUiBean only reads it, and it is null until
     * set.
     */
    @Bindable
    public com.norvetec.baodian.entity.MainUiBean mUiBean;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments arrive already resolved from the bindings array.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.youth.banner.Banner bannerView
        , android.widget.FrameLayout fragmentContainer
        , android.widget.RadioButton homeTabButton
        , android.widget.RadioButton courseTabButton
        , android.widget.RadioButton studyTabButton
        , android.widget.RadioButton mineTabButton
        , android.widget.RadioButton liveTabButton
        , android.widget.RadioGroup tabGroup
        , android.widget.RelativeLayout tabBar
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView rightTextView
        , android.widget.FrameLayout contentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.fragmentContainer = fragmentContainer;
        this.homeTabButton = homeTabButton;
        this.courseTabButton = courseTabButton;
        this.studyTabButton = studyTabButton;
        this.mineTabButton = mineTabButton;
        this.liveTabButton = liveTabButton;
        this.tabGroup = tabGroup;
        this.tabBar = tabBar;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.rightTextView = rightTextView;
        this.contentContainer = contentContainer;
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
        // The layout must be activity_main with data binding. Otherwise inflateInternal cannot
        // produce this binding type.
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
     * The view must be the root of an inflated activity_main. Binding any other layout fails in
     * the cast or the lookup.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, com.norvetec.baodian.R.layout.activity_main);
    }
}
