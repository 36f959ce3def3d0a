/*
 * Declares the binding for the item_question_model layout. It keeps references to the layout's
 * root ConstraintLayout, its resource and type images and its divider view, together with the
 * AbaseBean the layout is bound to. Instances come from the static inflate methods, which build a
 * new tree, or from bind, which wraps a tree already inflated. Both routes go through
 * ViewDataBinding with the item_question_model layout id. setBean is left to the subclass, which
 * decides how bean values reach the views.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public abstract class ItemQuestionModelBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    /**
     * Returns the bean last passed to setBean, or null until then.
     */
    @Nullable
    public AbaseBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable AbaseBean bean);

    /**
     * _localFieldCount is the number of observed objects the superclass tracks; the subclass shown
     * here passes 1, for the bean.
     */
    public ItemQuestionModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView resourceImage, ImageView typeImage, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.resourceImage = resourceImage;
        this.typeImage = typeImage;
        this.divider = divider;
    }
    /**
     * Write this through setBean. Assigning the field directly skips both the change registration
     * and the rebind.
     */
    @Bindable
    public AbaseBean mBean;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView resourceImage;
    @NonNull
    public final ImageView typeImage;
    /**
     * As with LayoutInflater, the new root is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemQuestionModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuestionModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionModelBinding>inflateInternal(inflater, R.layout.item_question_model, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQuestionModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuestionModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ItemQuestionModelBinding>inflateInternal(inflater, R.layout.item_question_model, null, false, component);
    }
    public static ItemQuestionModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionModelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQuestionModelBinding)bind(component, view, R.layout.item_question_model);
    }
}
