/*
 * Declares the binding for the item_question_fp layout. It keeps direct references to the layout's
 * root RelativeLayout, its name and content text views and its picture image, plus the
 * FunPointUiBean that the layout is bound to. The static inflate methods build a new view tree
 * from the layout, and bind wraps a tree that is already inflated. Every path ends in
 * ViewDataBinding, which creates the concrete subclass. That subclass supplies setFunPoint and
 * moves bean values into the views, so callers set the bean after they obtain an instance.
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

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FunPointUiBean;

public abstract class ItemQuestionFpBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView pictureImage;
    /**
     * Returns whatever setFunPoint last stored, or null before any call.
     */
    @Nullable
    public FunPointUiBean getFunPoint() {
        return mFunPoint;
    }

    /**
     * The concrete binding implements this. It stores the bean, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setFunPoint(@Nullable FunPointUiBean funPoint);

    /**
     * Subclasses pass the views they have already located in the inflated tree. _localFieldCount
     * is the number of observable slots the superclass reserves for change tracking; the subclass
     * shown here passes 4.
     */
    public ItemQuestionFpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView contentText, TextView nameText, ImageView pictureImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.nameText = nameText;
        this.pictureImage = pictureImage;
    }
    /**
     * Write this through setFunPoint rather than assigning it directly, because a direct write
     * marks nothing dirty and schedules no rebind.
     */
    @Bindable
    public FunPointUiBean mFunPoint;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Uses the process-wide default binding component. As with LayoutInflater, the new root is
     * added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemQuestionFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuestionFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionFpBinding>inflateInternal(inflater, R.layout.item_question_fp, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQuestionFpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuestionFpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root is not attached anywhere,
        // so the caller must add it to a container.
        return ViewDataBinding.<ItemQuestionFpBinding>inflateInternal(inflater, R.layout.item_question_fp, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating one. The view must be the root of an
     * item_question_fp tree.
     */
    public static ItemQuestionFpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionFpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQuestionFpBinding)bind(component, view, R.layout.item_question_fp);
    }
}
