/*
 * Holds typed references to the views of the agreement layout and one bindable bean, and offers
 * static factories that inflate that layout or bind a view already inflated from it. A concrete
 * subclass receives the views already looked up, stores them through the constructor and
 * implements setAgreementBean. The included title layout arrives as its own binding and is
 * registered as a child of this one. Every factory resolves to the layout resource
 * activity_agreement, with either the default binding component or one passed in.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

    @NonNull
    public final Button agreementButton;

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final LinearLayout containerOne;

    @NonNull
    public final LinearLayout containerTwo;

    @NonNull
    public final TextView contentText;

    /**
     * Written by the subclass's setAgreementBean rather than by the constructor, and read back by
     * the getter below; it may be null.
     */
    @Bindable
    public AbaseBean mAgreementBean;

    @NonNull
    public final TextView intoText;

    @NonNull
    public final TextView intoTwoText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView qqText;
    @NonNull
    public final IncludeTitleBinding titleBinding;

    /**
     * Parameters are positional and ordered differently from the field declarations above, so
     * callers must pass each view in exactly this sequence; swapping two views of the same type
     * still compiles but binds the wrong widget.
     */
    public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button agreementButton
        , CheckBox agreementCheckBox
        , EditText nameEdit
        , EditText contentEdit
        , LinearLayout containerOne
        , LinearLayout containerTwo
        , TextView intoText
        , TextView intoTwoText
        , TextView nameText
        , TextView phoneText
        , TextView qqText
        , TextView contentText
        , IncludeTitleBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementButton = agreementButton;
        this.agreementCheckBox = agreementCheckBox;
        this.nameEdit = nameEdit;
        this.contentEdit = contentEdit;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.intoText = intoText;
        this.intoTwoText = intoTwoText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.qqText = qqText;
        this.contentText = contentText;
        this.titleBinding = titleBinding;
        // Marks the included title binding as contained in this one, linking its rebinding to this
        // binding.
        setContainedBinding(this.titleBinding);
    }

    /**
     * The implementation also registers the bean for change callbacks and schedules a rebind.
     */
    public abstract void setAgreementBean(@Nullable AbaseBean agreementBean);

    @Nullable
    public AbaseBean getAgreementBean() {
        return mAgreementBean;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAgreementBinding)inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return (ActivityAgreementBinding)inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }

    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_agreement layout.
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }
}
