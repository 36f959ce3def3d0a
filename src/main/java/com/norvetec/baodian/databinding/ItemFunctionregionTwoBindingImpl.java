/*
 * Keeps one list item in step with a FunPointUiBean. The bean's pictureResId, name and isContent
 * observables drive an icon ImageView, a name TextView and whether a second ImageView is shown.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then copies and clears those bits under the object lock, re-reads and
 * re-registers only the affected observables, and pushes the values to the views. Bits 0x1, 0x2
 * and 0x4 track the three observables, 0x8 the bean itself, and 0x10 a full invalidation.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.entity.FunPointUiBean;

public class ItemFunctionregionTwoBindingImpl extends ItemFunctionregionTwoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public ItemFunctionregionTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has four slots, indices 0 to 3, one per bound view. Both static tables
        // are null, so there are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFunctionregionTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange. Slot 2 of the view array is the icon and slot 1
        // the name text.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views have been mapped, so the views keep no leftover tag
        // values.
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the first pending state is just bit 0x10.
        // Every mask in executeBindings includes that bit, so the first pass fills all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x10 alone already selects
                // every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id leaves the binding untouched and returns false.
        if (2 == variableId) {
            setFunPoint((FunPointUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunPoint(@Nullable FunPointUiBean FunPoint) {
        // The reference is stored outside the lock. Bit 0x8 falls in every block mask, so
        // replacing the bean, even with null, refreshes the icon, the text and the visibility
        // together.
        this.mFunPoint = FunPoint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 is pictureResId, 1
        // isContent and 2 name. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFunPointPictureResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFunPointIsContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFunPointName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFunPointPictureResId(androidx.databinding.ObservableInt FunPointPictureResId, int fieldId) {
        // Only field id 0, the notification for the observable's value as a whole, marks the view
        // dirty. Any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunPointIsContent(androidx.databinding.ObservableBoolean FunPointIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunPointName(androidx.databinding.ObservableField<java.lang.String> FunPointName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives while views are
            // being set raises fresh bits and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int funPointPictureResIdGet = 0;
        java.lang.String funPointNameGet = null;
        int funPointIsContentViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt funPointPictureResId = null;
        com.norvetec.baodian.entity.FunPointUiBean funPoint = mFunPoint;
        androidx.databinding.ObservableBoolean funPointIsContent = null;
        androidx.databinding.ObservableField<java.lang.String> funPointName = null;
        boolean funPointIsContentGet = false;

        // 0x1f is the union of all five input bits; with none of them set, no bean field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. Example: if only the name changed, dirtyFlags is 0x4, so
            // this test and the 0x1a test fail and only the name block below runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (funPoint != null) {
                        // read FunPoint.pictureResId
                        funPointPictureResId = funPoint.pictureResId;
                    }
                    // Registration runs even when the bean or the field is null. This replaces any
                    // listener on an earlier observable in slot 0, so that observable's later
                    // changes no longer mark this binding dirty.
                    updateRegistration(0, funPointPictureResId);


                    // With a null bean or null field the id stays 0, and that 0 is still passed to
                    // loadImageFromRes below.
                    if (funPointPictureResId != null) {
                        // read FunPoint.pictureResId.get()
                        funPointPictureResIdGet = funPointPictureResId.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (funPoint != null) {
                        // read FunPoint.isContent
                        funPointIsContent = funPoint.isContent;
                    }
                    updateRegistration(1, funPointIsContent);


                    // A null bean or null isContent leaves the flag false, which selects View.GONE
                    // and hides mboundView3.
                    if (funPointIsContent != null) {
                        // read FunPoint.isContent.get()
                        funPointIsContentGet = funPointIsContent.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(funPointIsContentGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read FunPoint.isContent.get() ? View.VISIBLE : View.GONE
                    funPointIsContentViewVISIBLEViewGONE = ((funPointIsContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (funPoint != null) {
                        // read FunPoint.name
                        funPointName = funPoint.name;
                    }
                    updateRegistration(2, funPointName);


                    // A null bean or null name reaches setText as null.
                    if (funPointName != null) {
                        // read FunPoint.name.get()
                        funPointNameGet = funPointName.get();
                    }
            }
        }
        // The view updates reuse the read masks, so each view is touched only when its own
        // observable, the bean, or a full invalidation is pending.
        if ((dirtyFlags & 0x19L) != 0) {

            app.binding.ViewBindingAdapters.loadImageFromRes(this.icon, funPointPictureResIdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, funPointNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(funPointIsContentViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FunPoint.pictureResId
        flag 1 (0x2L): FunPoint.isContent
        flag 2 (0x4L): FunPoint.name
        flag 3 (0x8L): FunPoint
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): FunPoint.isContent.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): FunPoint.isContent.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
