/*
 * Turns a FunPointUiBean into what the item views show, and keeps them current as the bean's four
 * observables change. Setting the bean, or any registered observable firing, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then reads only the observables whose bits are set, re-registers listeners on
 * them, and pushes values to the two text views, the VIP icon's visibility and the picture loader.
 * Every mask includes flag 4 (the bean) and flag 5 (rebind everything), so replacing the bean
 * refreshes every view.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;

public class ItemQuestionFpBindingImpl extends ItemQuestionFpBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the view id fla_ll_beijing to slot 5 of the bindings array. The other slots are filled
     * from views carrying binding tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fla_ll_beijing, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView vipIcon;

    public ItemQuestionFpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: indices 0 to 4 for tagged views and index 5 for the id-mapped
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemQuestionFpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the four observables registered in executeBindings, numbered 0
        // to 3 as in onFieldChange. Array index 5 becomes rootLayout, 3 becomes contentText, 2
        // becomes nameText and 1 becomes pictureImage.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[4];
        this.vipIcon.setTag(null);
        this.pictureImage.setTag(null);
        // Stores this binding on the root view so that a later DataBindingUtil lookup on that view
        // finds it.
        setRootTag(root);
        // Schedules the first full bind. The bean is still null at this point, so the first pass
        // shows null texts, hides the VIP icon and hands resource id 0 to the image loader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending per-field bits. That is
                // harmless because flag 5 is part of every mask in executeBindings, so every view
                // is still refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled here. Any other id returns false and leaves the binding
        // untouched. A value of the wrong type fails the cast.
        if (2 == variableId) {
            setFunPoint((com.norvetec.baodian.entity.FunPointUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunPoint(@Nullable com.norvetec.baodian.entity.FunPointUiBean FunPoint) {
        // The bean object itself is not registered for change notifications. Only the four
        // observables it holds are registered, later, in executeBindings.
        this.mFunPoint = FunPoint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPictureResIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onIsVipChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPictureResIdChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // fieldId 0 means the whole observable value changed. Any other property id is ignored and
        // returns false, and the same holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsVipChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isVipGetZeroViewGone = 0;
        java.lang.String contentGet = null;
        int pictureResIdGet = 0;
        androidx.databinding.ObservableInt pictureResId = null;
        androidx.databinding.ObservableBoolean isVip = null;
        androidx.databinding.ObservableField<java.lang.String> content = null;
        boolean isVipGet = false;
        androidx.databinding.ObservableField<java.lang.String> name = null;
        com.norvetec.baodian.entity.FunPointUiBean funPoint = mFunPoint;
        java.lang.String nameGet = null;

        // 0x3f covers flags 0 to 5, so any pending change enters this block. The bean's four
        // observables are read once here and shared by the per-field steps below.
        if ((dirtyFlags & 0x3fL) != 0) {



                // With a null bean all four observables stay null. The updateRegistration calls
                // below then drop their listeners, and the views receive default values.
                if (funPoint != null) {
                    // read funPoint.pictureResId
                    pictureResId = funPoint.pictureResId;
                    // read funPoint.isVip
                    isVip = funPoint.isVip;
                    // read funPoint.content
                    content = funPoint.content;
                    // read funPoint.name
                    name = funPoint.name;
                }


                // 0x31 is flags 0, 4 and 5, so the picture id is reread when it fired, when the
                // bean was replaced, or on a full rebind. Re-registering slot 0 moves the listener
                // to the current observable. By contrast, a change to the name alone sets 0x8,
                // which passes 0x38 but not 0x31, so only nameText is touched.
                if ((dirtyFlags & 0x31L) != 0) {
                    updateRegistration(0, pictureResId);
                    if (pictureResId != null) {
                        // read funPoint.pictureResId.get()
                        pictureResIdGet = pictureResId.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    updateRegistration(1, isVip);
                    if (isVip != null) {
                        // read funPoint.isVip.get()
                        isVipGet = isVip.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(isVipGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read isVip.get() ? View.VISIBLE : View.GONE
                    isVipGetZeroViewGone = ((isVipGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    updateRegistration(2, content);
                    if (content != null) {
                        // read funPoint.content.get()
                        contentGet = content.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    updateRegistration(3, name);
                    if (name != null) {
                        // read funPoint.name.get()
                        nameGet = name.get();
                    }
                }
        }
        // The view writes use the same masks as the reads above, so each view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.vipIcon.setVisibility(isVipGetZeroViewGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // pictureResIdGet stays 0 when there is no bean or no observable.
            ViewBindingAdapters.loadImageFromRes(this.pictureImage, pictureResIdGet);
        }
    }
    /**
     * Starts with every bit set, so a pending bind is reported until the constructor's
     * invalidateAll narrows the flags to flag 5.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): funPoint.pictureResId
        flag 1 (0x2L): funPoint.isVip
        flag 2 (0x4L): funPoint.content
        flag 3 (0x8L): funPoint.name
        flag 4 (0x10L): funPoint
        flag 5 (0x20L): rebind everything
        flag 6 (0x40L): isVip.get() is false
        flag 7 (0x80L): isVip.get() is true
    flag mapping end*/
}
