/*
 * Declares the binding for the item_question_time layout. It keeps references to the layout's
 * views (a button, count and title texts, three icons, and the container and info layouts) and to
 * the QuestionTimeUiBean the layout is bound to. inflate builds a new tree from the layout, and
 * bind wraps an existing one. Both go through ViewDataBinding with the item_question_time id,
 * which yields the concrete subclass. That subclass implements setQuestionTime and moves bean
 * values into the views, so callers should set the bean after they obtain the binding.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.norvetec.baodian.entity.QuestionTimeUiBean;

public abstract class ItemQuestionTimeBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    /**
     * Returns the bean last given to setQuestionTime, or null before any call.
     */
    @Nullable
    public QuestionTimeUiBean getQuestionTime() {
        return mQuestionTime;
    }

    /**
     * The concrete subclass implements this and decides how the bean reaches the views.
     */
    public abstract void setQuestionTime(@Nullable QuestionTimeUiBean questionTime);

    /**
     * The views arrive in this order: button, countText, firstIcon, secondIcon, thirdIcon,
     * container, infoLayout, titleText. A subclass must keep exactly this order, because several
     * parameters share a type and a swapped pair would still compile.
     */
    public ItemQuestionTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, TextView countText, ImageView firstIcon,
        ImageView secondIcon, ImageView thirdIcon, RelativeLayout container, LinearLayout infoLayout,
        TextView titleText
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.countText = countText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
    }
    @Bindable
    public QuestionTimeUiBean mQuestionTime;

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    /**
     * As with LayoutInflater, the new root is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemQuestionTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuestionTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionTimeBinding>inflateInternal(inflater, R.layout.item_question_time, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQuestionTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuestionTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is left unattached for the
        // caller to add.
        return ViewDataBinding.<ItemQuestionTimeBinding>inflateInternal(inflater, R.layout.item_question_time, null, false, component);
    }
    public static ItemQuestionTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQuestionTimeBinding)bind(component, view, R.layout.item_question_time);
    }
}
