/*
 * Exposes the views of the course details layout, including a tab strip and a pager, along with
 * one bindable course bean. Two included purchase layouts are held as their own bindings. The
 * concrete subclass passes the looked-up views to the constructor and implements setCourseBean.
 * Static factories inflate activity_coursedetails, or bind a view already inflated from it, using
 * either the default binding component or a given one.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public abstract class ActivityCoursedetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final UserBuyLyDbBinding buyLyBinding;

    @NonNull
    public final UserBuyXyLyDbBinding buyXyBinding;

    @NonNull
    public final ImageView bgImage;

    /**
     * Set by the subclass's setCourseBean and read back by the getter below; it may be null.
     */
    @Bindable
    public AbaseBean mCourseBean;

    @NonNull
    public final TextView onlineConsultText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView qqText;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleLeftText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Positional parameters in an order unlike the field declarations; callers must match it
     * exactly, since swapping two views of the same type still compiles.
     */
    public ActivityCoursedetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , ImageView bgImage
        , TextView onlineConsultText
        , TextView phoneText
        , TextView qqText
        , TextView titleText
        , TextView titleLeftText
        , UserBuyLyDbBinding buyLyBinding
        , UserBuyXyLyDbBinding buyXyBinding
        , ViewPager viewPager
        , SlidingTabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.bgImage = bgImage;
        this.onlineConsultText = onlineConsultText;
        this.phoneText = phoneText;
        this.qqText = qqText;
        this.titleText = titleText;
        this.titleLeftText = titleLeftText;
        this.buyLyBinding = buyLyBinding;
        // Each included binding is registered as contained in this one, linking its rebinding to
        // this binding.
        setContainedBinding(this.buyLyBinding);
        this.buyXyBinding = buyXyBinding;
        setContainedBinding(this.buyXyBinding);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * The implementation registers the bean for change callbacks and schedules a rebind.
     */
    public abstract void setCourseBean(@Nullable AbaseBean courseBean);

    @Nullable
    public AbaseBean getCourseBean() {
        return mCourseBean;
    }

    @NonNull
    public static ActivityCoursedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoursedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCoursedetailsBinding)inflateInternal(inflater, R.layout.activity_coursedetails, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoursedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoursedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return (ActivityCoursedetailsBinding)inflateInternal(inflater, R.layout.activity_coursedetails, null, false, component);
    }

    public static ActivityCoursedetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoursedetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_coursedetails layout.
        return (ActivityCoursedetailsBinding)bind(component, view, R.layout.activity_coursedetails);
    }
}
