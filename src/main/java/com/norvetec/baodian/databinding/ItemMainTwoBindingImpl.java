/*
 * Binds a UserBuyAll bean to a list item: eight observable fields on the bean feed two buttons'
 * text and visibility, and the text and color of a time label and a marquee title. Each observable
 * has its own dirty bit from 0x1 to 0x80, set through onFieldChange; 0x100 marks a new bean and
 * 0x200 a full invalidation. executeBindings takes and clears the bits, re-reads and re-registers
 * only the fields whose mask matches, then writes only to the view properties whose inputs
 * changed.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public class ItemMainTwoBindingImpl extends ItemMainTwoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the FrameLayout is found by its id, at slot 5. No expression is bound to it, so its
        // tag is left alone and executeBindings never touches it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainitem_fl, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: 0 the root, 1 the title, 2 the time, 3 and 4 the two buttons, and 5 the
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one for each bean field registered in
        // executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.fenvatec.ksbao.baselib.view.MarqueeTextView) bindings[1]
            );
        // frameLayout is not in this list because it was mapped by id rather than by tag.
        this.buttonCurrent.setTag(null);
        this.buttonRenew.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x200 pending. Every mask in executeBindings contains it, so the
        // first pass writes all eight view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x200 alone selects every read and write
                // block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including a bean that was set but not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setUserBuyAll((com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBuyAll(@Nullable com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean UserBuyAll) {
        // Bit 0x100 is part of every block mask. A new bean, or null, therefore causes all eight
        // fields to be re-read and re-registered.
        this.mUserBuyAll = UserBuyAll;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 ButtonRenew, 1 isCurrent, 2 ButtonCurrent,
        // 3 isOverdue, 4 timeColor, 5 time, 6 title, 7 titleColor.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBuyAllButtonRenew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserBuyAllIsCurrent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeUserBuyAllButtonCurrent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserBuyAllIsOverdue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUserBuyAllTimeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeUserBuyAllTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUserBuyAllTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUserBuyAllTitleColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBuyAllButtonRenew(androidx.databinding.ObservableField<java.lang.String> UserBuyAllButtonRenew, int fieldId) {
        // Only field id 0, sent when the observable's value changes, sets the bit. Other ids
        // return false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBuyAllIsCurrent(androidx.databinding.ObservableBoolean UserBuyAllIsCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBuyAllButtonCurrent(androidx.databinding.ObservableField<java.lang.String> UserBuyAllButtonCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBuyAllIsOverdue(androidx.databinding.ObservableBoolean UserBuyAllIsOverdue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBuyAllTimeColor(androidx.databinding.ObservableInt UserBuyAllTimeColor, int fieldId) {
        // The color observables follow the same rule. A new int reaches setTextColor only on the
        // next executeBindings pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBuyAllTime(androidx.databinding.ObservableField<java.lang.String> UserBuyAllTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBuyAllTitle(androidx.databinding.ObservableField<java.lang.String> UserBuyAllTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBuyAllTitleColor(androidx.databinding.ObservableInt UserBuyAllTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A field that changes while views are
            // being written therefore sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBuyAllButtonRenewGet = null;
        com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean userBuyAll = mUserBuyAll;
        androidx.databinding.ObservableField<java.lang.String> userBuyAllButtonCurrent = null;
        androidx.databinding.ObservableBoolean userBuyAllIsCurrent = null;
        androidx.databinding.ObservableField<java.lang.String> userBuyAllButtonRenew = null;
        java.lang.String userBuyAllTitleGet = null;
        androidx.databinding.ObservableInt userBuyAllTitleColor = null;
        int buttonCurrentViewVISIBLEViewGONE = 0;
        java.lang.String userBuyAllTimeGet = null;
        int buttonRenewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> userBuyAllTime = null;
        int userBuyAllTimeColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> userBuyAllTitle = null;
        boolean userBuyAllIsOverdueGet = false;
        androidx.databinding.ObservableInt userBuyAllTimeColor = null;
        boolean userBuyAllIsCurrentGet = false;
        androidx.databinding.ObservableBoolean userBuyAllIsOverdue = null;
        int userBuyAllTitleColorGet = 0;
        java.lang.String userBuyAllButtonCurrentGet = null;

        // 0x3ff covers bits 0 to 9, every input. When none is set, no field is read and no view is
        // written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x300 plus one field bit. Example: if only the title changed,
            // dirtyFlags is 0x40, so only the 0x340 test passes and only titleView's text is set.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (userBuyAll != null) {
                        // read UserBuyAll.ButtonRenew
                        userBuyAllButtonRenew = userBuyAll.ButtonRenew;
                    }
                    // Registering null when there is no bean removes any listener left on the
                    // previous bean's field in slot 0.
                    updateRegistration(0, userBuyAllButtonRenew);

                if (userBuyAllButtonRenew != null) {
                    // read UserBuyAll.ButtonRenew.get()
                    userBuyAllButtonRenewGet = userBuyAllButtonRenew.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (userBuyAll != null) {
                        // read UserBuyAll.isCurrent
                        userBuyAllIsCurrent = userBuyAll.isCurrent;
                    }
                    updateRegistration(1, userBuyAllIsCurrent);


                    // A missing or false isCurrent gives View.GONE, so buttonCurrent is hidden
                    // unless the flag is true.
                    if (userBuyAllIsCurrent != null) {
                        // read UserBuyAll.isCurrent.get()
                        userBuyAllIsCurrentGet = userBuyAllIsCurrent.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(userBuyAllIsCurrentGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read UserBuyAll.isCurrent.get() ? View.VISIBLE : View.GONE
                    buttonCurrentViewVISIBLEViewGONE = ((userBuyAllIsCurrentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (userBuyAll != null) {
                        // read UserBuyAll.ButtonCurrent
                        userBuyAllButtonCurrent = userBuyAll.ButtonCurrent;
                    }
                    updateRegistration(2, userBuyAllButtonCurrent);


                    if (userBuyAllButtonCurrent != null) {
                        // read UserBuyAll.ButtonCurrent.get()
                        userBuyAllButtonCurrentGet = userBuyAllButtonCurrent.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (userBuyAll != null) {
                        // read UserBuyAll.isOverdue
                        userBuyAllIsOverdue = userBuyAll.isOverdue;
                    }
                    updateRegistration(3, userBuyAllIsOverdue);


                    // The same rule applies as for isCurrent: only a true isOverdue shows
                    // buttonRenew, and a null bean hides it.
                    if (userBuyAllIsOverdue != null) {
                        // read UserBuyAll.isOverdue.get()
                        userBuyAllIsOverdueGet = userBuyAllIsOverdue.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(userBuyAllIsOverdueGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read UserBuyAll.isOverdue.get() ? View.VISIBLE : View.GONE
                    buttonRenewViewVISIBLEViewGONE = ((userBuyAllIsOverdueGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (userBuyAll != null) {
                        // read UserBuyAll.timeColor
                        userBuyAllTimeColor = userBuyAll.timeColor;
                    }
                    updateRegistration(4, userBuyAllTimeColor);


                    // With no bean or no timeColor the color stays 0, a fully transparent color
                    // int, and that value is still applied to timeView.
                    if (userBuyAllTimeColor != null) {
                        // read UserBuyAll.timeColor.get()
                        userBuyAllTimeColorGet = userBuyAllTimeColor.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (userBuyAll != null) {
                        // read UserBuyAll.time
                        userBuyAllTime = userBuyAll.time;
                    }
                    updateRegistration(5, userBuyAllTime);


                    if (userBuyAllTime != null) {
                        // read UserBuyAll.time.get()
                        userBuyAllTimeGet = userBuyAllTime.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (userBuyAll != null) {
                        // read UserBuyAll.title
                        userBuyAllTitle = userBuyAll.title;
                    }
                    updateRegistration(6, userBuyAllTitle);


                    // A null bean or null title leaves the text null, and that null is what
                    // titleView receives.
                    if (userBuyAllTitle != null) {
                        // read UserBuyAll.title.get()
                        userBuyAllTitleGet = userBuyAllTitle.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (userBuyAll != null) {
                        // read UserBuyAll.titleColor
                        userBuyAllTitleColor = userBuyAll.titleColor;
                    }
                    updateRegistration(7, userBuyAllTitleColor);


                    if (userBuyAllTitleColor != null) {
                        // read UserBuyAll.titleColor.get()
                        userBuyAllTitleColorGet = userBuyAllTitleColor.get();
                    }
            }
        }
        // Text and visibility of the same button use separate masks. A text change does not
        // reapply visibility, and a visibility change does not reapply text.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCurrent, userBuyAllButtonCurrentGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.buttonCurrent.setVisibility(buttonCurrentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRenew, userBuyAllButtonRenewGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.buttonRenew.setVisibility(buttonRenewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, userBuyAllTimeGet);
        }
        // The int is passed straight to setTextColor, so timeColor must hold a color value, not a
        // resource id.
        if ((dirtyFlags & 0x310L) != 0) {

            this.timeView.setTextColor(userBuyAllTimeColorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, userBuyAllTitleGet);
        }
        // titleColor is applied on a bean change, a full invalidation or its own change,
        // independently of the title text.
        if ((dirtyFlags & 0x380L) != 0) {

            this.titleView.setTextColor(userBuyAllTitleColorGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserBuyAll.ButtonRenew
        flag 1 (0x2L): UserBuyAll.isCurrent
        flag 2 (0x4L): UserBuyAll.ButtonCurrent
        flag 3 (0x8L): UserBuyAll.isOverdue
        flag 4 (0x10L): UserBuyAll.timeColor
        flag 5 (0x20L): UserBuyAll.time
        flag 6 (0x40L): UserBuyAll.title
        flag 7 (0x80L): UserBuyAll.titleColor
        flag 8 (0x100L): UserBuyAll
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): UserBuyAll.isCurrent.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): UserBuyAll.isCurrent.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): UserBuyAll.isOverdue.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): UserBuyAll.isOverdue.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
