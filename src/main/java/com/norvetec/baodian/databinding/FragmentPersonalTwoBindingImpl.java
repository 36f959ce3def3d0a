/*
 * Displays a PersonalUiBean by filling the fragment_personal_two views from the bean's observable
 * fields. It re-applies only what changed. A 64-bit mask in mDirtyFlags records pending work:
 * setPersonalUiBean sets 0x200, invalidateAll sets 0x400, and onFieldChange sets one low bit per
 * bean field whose observable fired. executeBindings copies and zeroes that mask under the lock.
 * It then re-reads and re-registers each field whose bit, the bean bit or the rebind-all bit is
 * set, and writes only the views fed by those fields. Every write to the mask happens inside
 * synchronized(this). A change reported during a pass therefore lands in the fresh mask and
 * triggers another pass instead of being lost.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;

public class FragmentPersonalTwoBindingImpl extends FragmentPersonalTwoBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their id rather than by a binding tag; the value is each view's slot in the
     * bindings array, and executeBindings never writes to these two views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // buy_ly and recyclerView take slots 9 and 10, the two highest, which is why mapBindings
        // is asked for an array of 11.
        sViewsWithIds.put(R.id.buy_ly, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Shown when userInfoVisible is true and set to GONE otherwise, always the opposite of
     * userInfoVisibleView.
     */
    @NonNull
    public final LinearLayout mboundView3;

    /**
     * mapBindings walks the root's tree and fills an 11-slot array: slots 0 to 8 hold the tagged
     * views that expressions touch, and slots 9 and 10 hold the id-only views from sViewsWithIds.
     */
    public FragmentPersonalTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches localFieldId values 0 to 8 in onFieldChange; slot order is buyLayout 9,
        // currentClassView 6, buyIconView 8, headIconView 1, accountNumberView 5, nickNameView 4,
        // endTimeView 7, recyclerView 10, userInfoVisibleView 2.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used each bound view's tag to place the view in its slot, so the
        // tag is cleared afterwards; buyLayout and recyclerView are located by id and are skipped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.currentClassView.setTag(null);
        this.buyIconView.setTag(null);
        this.headIconView.setTag(null);
        this.accountNumberView.setTag(null);
        this.nickNameView.setTag(null);
        this.endTimeView.setTag(null);
        this.userInfoVisibleView.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later retrieve it from
        // that view.
        setRootTag(root);
        // Schedules a first full pass so the views get values, or defaults, before any setter is
        // called.
        invalidateAll();
    }

    /**
     * Assigning 0x400 rather than OR-ing replaces pending bits, which is enough because every
     * block mask in executeBindings (0x601 through 0x700) contains 0x400, so the next pass
     * refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is left in the mask; this layout has no child bindings, so no child is
     * consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the bean variable, the same id setPersonalUiBean passes to notifyPropertyChanged;
     * any other id returns false to say the variable is not part of this layout, and a wrong
     * object type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPersonalUiBean((com.norvetec.baodian.entity.PersonalUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every field's mask, so replacing the bean, even with null, re-reads all
     * nine fields. With a null bean the views get null text, 0 for colours and images, and false
     * for visibility: mboundView3 becomes GONE and userInfoVisibleView becomes VISIBLE.
     */
    @Override
    public void setPersonalUiBean(@Nullable com.norvetec.baodian.entity.PersonalUiBean PersonalUiBean) {
        this.mPersonalUiBean = PersonalUiBean;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, and slot n maps
     * to dirty bit 1 << n. Returning true tells the base class to schedule a rebind; false means
     * the notification is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalUiBeanBgColour((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePersonalUiBeanCurrentClass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonalUiBeanUserInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePersonalUiBeanHeadResId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePersonalUiBeanBuyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangePersonalUiBeanTextColour((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangePersonalUiBeanNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePersonalUiBeanEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePersonalUiBeanAccountNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change reported when an ObservableInt, ObservableBoolean or
     * ObservableField is set. Here bgColour, in slot 0, marks bit 0x1, and each following handler
     * does the same for its own slot.
     */
    private boolean onChangePersonalUiBeanBgColour(androidx.databinding.ObservableInt PersonalUiBeanBgColour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalUiBeanCurrentClass(androidx.databinding.ObservableField<java.lang.String> PersonalUiBeanCurrentClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalUiBeanUserInfoVisible(androidx.databinding.ObservableBoolean PersonalUiBeanUserInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalUiBeanHeadResId(androidx.databinding.ObservableInt PersonalUiBeanHeadResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalUiBeanBuyIcon(androidx.databinding.ObservableInt PersonalUiBeanBuyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalUiBeanTextColour(androidx.databinding.ObservableInt PersonalUiBeanTextColour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalUiBeanNickName(androidx.databinding.ObservableField<java.lang.String> PersonalUiBeanNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalUiBeanEndTime(androidx.databinding.ObservableField<java.lang.String> PersonalUiBeanEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * accountNumber is slot 8 and bit 0x100, the highest field bit; 0x200 and 0x400 belong to the
     * bean and the full rebind.
     */
    private boolean onChangePersonalUiBeanAccountNumber(androidx.databinding.ObservableField<java.lang.String> PersonalUiBeanAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the mask under the lock makes this pass own exactly the bits set so far;
     * bits set by observers from now on start a new cycle.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works from the same bean even if
        // setPersonalUiBean is called concurrently.
        com.norvetec.baodian.entity.PersonalUiBean personalUiBean = mPersonalUiBean;
        // These defaults (null, 0, false) are what the views receive when the bean or one of its
        // fields is null.
        java.lang.String personalUiBeanAccountNumberGet = null;
        java.lang.String personalUiBeanCurrentClassGet = null;
        int personalUiBeanUserInfoVisibleViewVISIBLEViewGONE = 0;
        java.lang.String personalUiBeanEndTimeGet = null;
        int personalUiBeanUserInfoVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        int personalUiBeanBgColourGet = 0;
        int personalUiBeanBuyIconGet = 0;
        int personalUiBeanTextColourGet = 0;
        androidx.databinding.ObservableField<java.lang.String> personalUiBeanEndTime = null;
        int personalUiBeanHeadResIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> personalUiBeanAccountNumber = null;
        java.lang.String personalUiBeanNickNameGet = null;
        androidx.databinding.ObservableInt personalUiBeanBuyIcon = null;
        androidx.databinding.ObservableField<java.lang.String> personalUiBeanNickName = null;
        androidx.databinding.ObservableField<java.lang.String> personalUiBeanCurrentClass = null;
        androidx.databinding.ObservableInt personalUiBeanTextColour = null;
        androidx.databinding.ObservableInt personalUiBeanHeadResId = null;
        androidx.databinding.ObservableInt personalUiBeanBgColour = null;
        boolean personalUiBeanUserInfoVisibleGet = false;
        androidx.databinding.ObservableBoolean personalUiBeanUserInfoVisible = null;

        // 0x7ff covers bits 0 through 10, all the bits that callers can set; if none are set, no
        // field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bgColour's bit 0x1 plus the bean bit 0x200 plus rebind-all 0x400. For
            // example, with a mask of 0x200 after setPersonalUiBean, 0x200 & 0x601 is non-zero, so
            // bgColour is re-read from the new bean.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (personalUiBean != null) {
                        // read personalUiBean.bgColour
                        personalUiBeanBgColour = personalUiBean.bgColour;
                    }
                    // Moves slot 0's listener onto the current bean's ObservableInt, so changes to
                    // a replaced bean's field no longer mark this binding dirty; a null field just
                    // leaves the slot unregistered.
                    updateRegistration(0, personalUiBeanBgColour);

                if((dirtyFlags & 0x601L) != 0) {
                    if(personalUiBeanBgColour != null) {
                        // read personalUiBean.bgColour.get()
                        personalUiBeanBgColourGet = personalUiBeanBgColour.get();
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (personalUiBean != null) {
                        // read personalUiBean.currentClass
                        personalUiBeanCurrentClass = personalUiBean.currentClass;
                    }
                    updateRegistration(1, personalUiBeanCurrentClass);

                if((dirtyFlags & 0x602L) != 0) {
                    if(personalUiBeanCurrentClass != null) {
                        // read personalUiBean.currentClass.get()
                        personalUiBeanCurrentClassGet = personalUiBeanCurrentClass.get();
                    }
                }
            }
            // One boolean drives two views in opposite directions: true gives mboundView3 VISIBLE
            // and userInfoVisibleView GONE, while false or a null field gives the reverse, and
            // GONE also removes the view from layout.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (personalUiBean != null) {
                        // read personalUiBean.userInfoVisible
                        personalUiBeanUserInfoVisible = personalUiBean.userInfoVisible;
                    }
                    updateRegistration(2, personalUiBeanUserInfoVisible);

                if((dirtyFlags & 0x604L) != 0) {
                    if(personalUiBeanUserInfoVisible != null) {
                        // read personalUiBean.userInfoVisible.get()
                        personalUiBeanUserInfoVisibleGet = personalUiBeanUserInfoVisible.get();
                    }
                }
            if((dirtyFlags & 0x604L) != 0) {
                if(personalUiBeanUserInfoVisibleGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read personalUiBean.userInfoVisible.get() ? View.VISIBLE : View.GONE
                personalUiBeanUserInfoVisibleBooleanTrueViewVISIBLEViewGONE = ((personalUiBeanUserInfoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read personalUiBean.userInfoVisible.get() ? View.GONE : View.VISIBLE
                personalUiBeanUserInfoVisibleViewVISIBLEViewGONE = ((personalUiBeanUserInfoVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern as the blocks above for headResId in slot 3 with mask 0x608; the
            // following blocks cover buyIcon, textColour, nickName and endTime in slots 4 to 7.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (personalUiBean != null) {
                        // read personalUiBean.headResId
                        personalUiBeanHeadResId = personalUiBean.headResId;
                    }
                    updateRegistration(3, personalUiBeanHeadResId);

                if((dirtyFlags & 0x608L) != 0) {
                    if(personalUiBeanHeadResId != null) {
                        // read personalUiBean.headResId.get()
                        personalUiBeanHeadResIdGet = personalUiBeanHeadResId.get();
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (personalUiBean != null) {
                        // read personalUiBean.buyIcon
                        personalUiBeanBuyIcon = personalUiBean.buyIcon;
                    }
                    updateRegistration(4, personalUiBeanBuyIcon);

                if((dirtyFlags & 0x610L) != 0) {
                    if(personalUiBeanBuyIcon != null) {
                        // read personalUiBean.buyIcon.get()
                        personalUiBeanBuyIconGet = personalUiBeanBuyIcon.get();
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (personalUiBean != null) {
                        // read personalUiBean.textColour
                        personalUiBeanTextColour = personalUiBean.textColour;
                    }
                    updateRegistration(5, personalUiBeanTextColour);

                if((dirtyFlags & 0x620L) != 0) {
                    if(personalUiBeanTextColour != null) {
                        // read personalUiBean.textColour.get()
                        personalUiBeanTextColourGet = personalUiBeanTextColour.get();
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (personalUiBean != null) {
                        // read personalUiBean.nickName
                        personalUiBeanNickName = personalUiBean.nickName;
                    }
                    updateRegistration(6, personalUiBeanNickName);

                if((dirtyFlags & 0x640L) != 0) {
                    if(personalUiBeanNickName != null) {
                        // read personalUiBean.nickName.get()
                        personalUiBeanNickNameGet = personalUiBeanNickName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (personalUiBean != null) {
                        // read personalUiBean.endTime
                        personalUiBeanEndTime = personalUiBean.endTime;
                    }
                    updateRegistration(7, personalUiBeanEndTime);

                if((dirtyFlags & 0x680L) != 0) {
                    if(personalUiBeanEndTime != null) {
                        // read personalUiBean.endTime.get()
                        personalUiBeanEndTimeGet = personalUiBeanEndTime.get();
                    }
                }
            }
            // 0x700 is accountNumber's 0x100 plus the bean bit and rebind-all; it is the last
            // field, in slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (personalUiBean != null) {
                        // read personalUiBean.accountNumber
                        personalUiBeanAccountNumber = personalUiBean.accountNumber;
                    }
                    updateRegistration(8, personalUiBeanAccountNumber);

                if((dirtyFlags & 0x700L) != 0) {
                    if(personalUiBeanAccountNumber != null) {
                        // read personalUiBean.accountNumber.get()
                        personalUiBeanAccountNumberGet = personalUiBeanAccountNumber.get();
                    }
                }
            }
        }
        // Writes come after all reads, and each one is guarded by the same mask as its read block,
        // so a view whose source did not change keeps its current value instead of being reset to
        // a default.
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView3.setVisibility(personalUiBeanUserInfoVisibleBooleanTrueViewVISIBLEViewGONE);
            this.userInfoVisibleView.setVisibility(personalUiBeanUserInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, and a null
            // string leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentClassView, personalUiBeanCurrentClassGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // setTextColor takes a colour value, not a resource id; the default 0 used for a
            // missing field is fully transparent.
            this.currentClassView.setTextColor(personalUiBeanTextColourGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // bgColour is applied to currentClassView, the same view that receives the
            // currentClass text and the textColour.
            ViewBindingAdapters.setBackgroundColor(this.currentClassView, personalUiBeanBgColourGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The buyIcon int is passed straight through, and it is 0 when the bean or the field
            // is null.
            ViewBindingAdapters.loadImageFromRes(this.buyIconView, personalUiBeanBuyIconGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // headResId goes to headIconView the same way, also as 0 when the bean or the field is
            // null.
            ViewBindingAdapters.setHeadImageFromRes(this.headIconView, personalUiBeanHeadResIdGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberView, personalUiBeanAccountNumberGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, personalUiBeanNickNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, personalUiBeanEndTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalUiBean.bgColour
        flag 1 (0x2L): personalUiBean.currentClass
        flag 2 (0x4L): personalUiBean.userInfoVisible
        flag 3 (0x8L): personalUiBean.headResId
        flag 4 (0x10L): personalUiBean.buyIcon
        flag 5 (0x20L): personalUiBean.textColour
        flag 6 (0x40L): personalUiBean.nickName
        flag 7 (0x80L): personalUiBean.endTime
        flag 8 (0x100L): personalUiBean.accountNumber
        flag 9 (0x200L): personalUiBean
        flag 10 (0x400L): rebind all
        flags 11-14 (0x800L-0x4000L): branches of personalUiBean.userInfoVisible.get()
      flag mapping end*/
}
