/*
 * Declares the abstract binding for the pay_money_result layout, holding its views and one
 * bindable PayResultUIBean. Static inflate and bind methods pass the layout id and a data-binding
 * component to ViewDataBinding. The default-component overloads forward to the deprecated ones
 * that take a component. A concrete subclass supplies setPayResultUIBean and fills the view fields
 * through the constructor.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PayResultUIBean;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

public abstract class PayMoneyResultBinding extends ViewDataBinding {
    @NonNull
    public final WarpLinearLayout biaoqianWrap;
    @NonNull
    public final TextView goQQView;
    @NonNull
    public final TextView nameTimeView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView tagTitleView;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final RelativeLayout resultImLayout;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final TextView txtTagView;
    /**
     * Holds the current bean; getPayResultUIBean returns it, and only the subclass's setter
     * assigns it.
     */
    @Bindable
    public PayResultUIBean payResultUIBean;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already located and cast by the subclass.
     */
    public PayMoneyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, WarpLinearLayout biaoqianWrap,
                                    TextView goQQView, TextView nameTimeView, LinearLayout containerLayout, TextView tagTitleView,
                                    TextView timeTextView, LinearLayout contentLayout, ImageView resultImage, RelativeLayout resultImLayout,
                                    ImageView tagImage, TextView txtTagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biaoqianWrap = biaoqianWrap;
        this.goQQView = goQQView;
        this.nameTimeView = nameTimeView;
        this.containerLayout = containerLayout;
        this.tagTitleView = tagTitleView;
        this.timeTextView = timeTextView;
        this.contentLayout = contentLayout;
        this.resultImage = resultImage;
        this.resultImLayout = resultImLayout;
        this.tagImage = tagImage;
        this.txtTagView = txtTagView;
    }

    public abstract void setPayResultUIBean(@Nullable PayResultUIBean payResultUIBean);

    @Nullable
    public PayResultUIBean getPayResultUIBean() {
        return payResultUIBean;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated layout is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static PayMoneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated pay_money_result layout; the result is cast to this
     * type.
     */
    public static PayMoneyResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayMoneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Inflates pay_money_result and creates the binding for it, passing the given component to
        // that binding.
        return ViewDataBinding.<PayMoneyResultBinding>inflateInternal(inflater, R.layout.pay_money_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PayMoneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PayMoneyResultBinding>inflateInternal(inflater, R.layout.pay_money_result, null, false, component);
    }

    @Deprecated
    public static PayMoneyResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the pay_money_result layout id and casts the result to
        // this type.
        return (PayMoneyResultBinding) bind(component, view, R.layout.pay_money_result);
    }
}
