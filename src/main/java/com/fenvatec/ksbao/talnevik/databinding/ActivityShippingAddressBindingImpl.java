/*
 * Binds an AbaseBean to the shipping-address screen. It fills three edit fields, a button and
 * several labels from the bean's getters and observable fields, sets visibility from
 * bean.isDisplay and bean.obsName, and hooks a two-way listener to eight text views. setBean and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Bit 0x40 marks a full refresh
 * and is the only bit that attaches the text watchers, and methods touch mDirtyFlags only while
 * holding this binding's lock.
 */
package com.fenvatec.ksbao.talnevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.talnevik.binding.generated.BR;
import app.talnevik.binding.listeners.ShippingContentListener;
import app.talnevik.binding.listeners.ShippingFunctionPointListener;
import app.talnevik.binding.listeners.ShippingLabelListener;
import app.talnevik.binding.listeners.ShippingNameListener;
import app.talnevik.binding.listeners.ShippingNameObsListener;
import app.talnevik.binding.listeners.ShippingStrNumListener;
import app.talnevik.binding.listeners.ShippingTitleListener;
import app.talnevik.binding.listeners.ShippingTitleObsListener;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.R;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding {

    /**
     * Null because mapBindings is given no included layouts for this screen.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views reached only by id to slots 11 to 22 of the array that mapBindings
        // fills; slots 0 to 10 hold the bound views the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.title_left, 12);
        sViewsWithIds.put(R.id.address_rl_select, 13);
        sViewsWithIds.put(R.id.address_iv_ic, 14);
        sViewsWithIds.put(R.id.main_rl_hide, 15);
        sViewsWithIds.put(R.id.address_cl_list, 16);
        sViewsWithIds.put(R.id.address_tv_area, 17);
        sViewsWithIds.put(R.id.address_iv_close, 18);
        sViewsWithIds.put(R.id.address_line_one, 19);
        sViewsWithIds.put(R.id.address_line_two, 20);
        sViewsWithIds.put(R.id.address_line_three, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 is shown only while bean.obsName is null or zero-length.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView selectedLabel;
    /**
     * mboundView7 is shown exactly when saveButton is hidden, since both take their visibility
     * from bean.isDisplay with opposite branches.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // inverse binding listeners, one per two-way bound text view
    public androidx.databinding.InverseBindingListener functionPointListener = new ShippingFunctionPointListener(this);
    /**
     * Each listener is built with this binding, and executeBindings attaches them in declaration
     * order to saveButton, addressEdit, nameEdit, phoneEdit, phoneLabel, addressLabel,
     * defaultLabel and selectedLabel.
     */
    public androidx.databinding.InverseBindingListener titleListener = new ShippingTitleListener(this);
    public androidx.databinding.InverseBindingListener nameListener = new ShippingNameListener(this);
    public androidx.databinding.InverseBindingListener strNumListener = new ShippingStrNumListener(this);
    public androidx.databinding.InverseBindingListener contentListener = new ShippingContentListener(this);
    public androidx.databinding.InverseBindingListener labelListener = new ShippingLabelListener(this);
    public androidx.databinding.InverseBindingListener titleObsListener = new ShippingTitleObsListener(this);
    public androidx.databinding.InverseBindingListener nameObsListener = new ShippingNameObsListener(this);

    public ActivityShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 23-slot array, indices 0 to 22, which matches the
        // highest slot in sViewsWithIds, and the three-argument constructor takes it from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    // Returns the view bound to bean.obsName.
    public static android.widget.TextView getSelectedLabel(ActivityShippingAddressBindingImpl impl) {
        return impl.selectedLabel;
    }

    public ActivityShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the number of local observable slots, which covers the ids 0 to 5 that
        // onFieldChange handles. Each cast must match the view type found at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tag of each bound view to null once it is held in a field, both for the
        // fields of the base class and for those below.
        this.saveButton.setTag(null);
        this.addressEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.phoneLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.defaultLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectedLabel = (android.widget.TextView) bindings[4];
        this.selectedLabel.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding, then invalidateAll asks for a first full pass so
        // every bound view is filled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x40 alone. Every mask in executeBindings
                // includes 0x40, so the next pass rereads all values and also attaches the text
                // watchers, which only this bit does.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that has not yet
            // been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.bean == variableId) {
            setBean((AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable AbaseBean Bean) {
        // Points the observer in local slot 4 at the new bean, so a later BR.all notification from
        // it reaches onChangeBean.
        updateRegistration(4, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x10 is part of every update mask. The next pass therefore rereads the plain
            // getters and moves the observers for all five observable fields to the new bean.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isDisplay, 1 obsName, 2
        // obsLabel, 3 obsTitle, 4 the bean, 5 obsContent. Each handler sets bit 1 shifted left by
        // that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsDisplay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBeanObsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBeanObsLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBeanObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBean((AbaseBean) object, fieldId);
            case 5 :
                return onChangeBeanObsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot leaves the flags unchanged and reports no change.
        return false;
    }
    private boolean onChangeBeanIsDisplay(androidx.databinding.ObservableBoolean BeanIsDisplay, int fieldId) {
        // Only a BR.all notification marks the flag. A change reported under any other field id
        // returns false and leaves mDirtyFlags as it was; the handlers below follow the same rule.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanObsName(androidx.databinding.ObservableField<java.lang.String> BeanObsName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanObsLabel(androidx.databinding.ObservableField<java.lang.String> BeanObsLabel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanObsTitle(androidx.databinding.ObservableField<java.lang.String> BeanObsTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanObsContent(androidx.databinding.ObservableField<java.lang.String> BeanObsContent, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(AbaseBean Bean, int fieldId) {
        // The bean itself sets 0x10, the same bit setBean uses, so a BR.all change on the bean
        // rereads everything that depends on it.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving while views
        // are being set marks fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values start as null, false or 0, so a null bean leaves each text null and sends each
        // visibility rule below down its false branch.
        java.lang.String beanObsLabelGet = null;
        java.lang.String beanTitle = null;
        int beanBeanIsDisplayViewVISIBLEViewGONE = 0;
        java.lang.String beanObsContentGet = null;
        java.lang.String beanStrNum = null;
        java.lang.String beanName = null;
        com.fenvatec.ksbao.baselib.entity.AbaseBean bean = mBean;
        java.lang.String beanObsTitleGet = null;
        int beanBeanIsDisplayViewGONEViewVISIBLE = 0;
        int beanObsNameTextViewVISIBLEViewGONE = 0;
        java.lang.String beanObsNameGet = null;
        java.lang.String beanFunctionPoint = null;

        // 0x7f is the union of bits 0 to 6, so this block runs whenever any tracked flag is set.
        // Each inner block is guarded by its own observable's bit together with 0x10 (the bean)
        // and 0x40 (full refresh).
        if ((dirtyFlags & 0x7fL) != 0) {

            // No observer is registered for these four getters, so their values refresh only when
            // the bean is replaced or on a full refresh, never when one of the bean's observable
            // fields changes.
            if ((dirtyFlags & 0x50L) != 0) {

                if (bean != null) {
                    // read bean.strNum
                    beanStrNum = bean.getStrNum();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.functionPoint
                    beanFunctionPoint = bean.getFunctionPoint();
                }
            }
            // Re-registers slot 0 on bean.isDisplay on each pass. With a null bean or a null field
            // the registration is updated with null and the flag reads false.
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableBoolean beanIsDisplay = null;
                boolean beanIsDisplayGet = false;

                if (bean != null) {
                    // read bean.isDisplay
                    beanIsDisplay = bean.isDisplay;
                }
                updateRegistration(0, beanIsDisplay);

                if (beanIsDisplay != null) {
                    // read bean.isDisplay.get()
                    beanIsDisplayGet = beanIsDisplay.get();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(beanIsDisplayGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read bean.isDisplay ? View.VISIBLE : View.GONE
                    beanBeanIsDisplayViewVISIBLEViewGONE = ((beanIsDisplayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read bean.isDisplay ? View.GONE : View.VISIBLE
                    beanBeanIsDisplayViewGONEViewVISIBLE = ((beanIsDisplayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Re-registers slot 1 on bean.obsName. TextUtils.isEmpty treats a null or zero-length
            // name as empty, so with no name mboundView3 becomes VISIBLE.
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> beanObsName = null;

                if (bean != null) {
                    // read bean.obsName
                    beanObsName = bean.obsName;
                }
                updateRegistration(1, beanObsName);

                if (beanObsName != null) {
                    // read bean.obsName.get()
                    beanObsNameGet = beanObsName.get();
                }


                        // read TextUtils.isEmpty(bean.obsName.get())
                        boolean beanObsNameGetBooleanIsEmpty = android.text.TextUtils.isEmpty(beanObsNameGet);
                if((dirtyFlags & 0x52L) != 0) {
                    if(beanObsNameGetBooleanIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(bean.obsName.get()) ? View.VISIBLE : View.GONE
                    beanObsNameTextViewVISIBLEViewGONE = ((beanObsNameGetBooleanIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for obsLabel in slot 2 under bit 0x4; a null bean or field leaves the
            // label text null.
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> beanObsLabel = null;

                if (bean != null) {
                    // read bean.obsLabel
                    beanObsLabel = bean.obsLabel;
                }
                updateRegistration(2, beanObsLabel);

                if (beanObsLabel != null) {
                    // read bean.obsLabel.get()
                    beanObsLabelGet = beanObsLabel.get();
                }
            }
            // Same pattern for obsTitle in slot 3 under bit 0x8.
            if ((dirtyFlags & 0x58L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> beanObsTitle = null;

                if (bean != null) {
                    // read bean.obsTitle
                    beanObsTitle = bean.obsTitle;
                }
                updateRegistration(3, beanObsTitle);

                if (beanObsTitle != null) {
                    // read bean.obsTitle.get()
                    beanObsTitleGet = beanObsTitle.get();
                }
            }
            // obsContent uses slot 5 under bit 0x20, and its value later goes to phoneLabel.
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> beanObsContent = null;

                if (bean != null) {
                    // read bean.obsContent
                    beanObsContent = bean.obsContent;
                }
                updateRegistration(5, beanObsContent);

                if (beanObsContent != null) {
                    // read bean.obsContent.get()
                    beanObsContentGet = beanObsContent.get();
                }
            }
        }
        // Example: setBean sets 0x10, so 0x10 & 0x50 is nonzero and all four plain texts are
        // written. A change to obsTitle alone sets 0x8, which skips this block and updates only
        // defaultLabel.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, beanFunctionPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, beanStrNum);
        }
        // Example: isDisplay true makes saveButton VISIBLE and mboundView7 GONE. False, which
        // includes a null bean or a null field, gives the reverse.
        if ((dirtyFlags & 0x51L) != 0) {

            this.saveButton.setVisibility(beanBeanIsDisplayViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(beanBeanIsDisplayViewGONEViewVISIBLE);
        }
        // Runs only when bit 0x40 is set, and only invalidateAll sets it. setBean and field
        // changes never set it, so they do not attach the watchers again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.saveButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, functionPointListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, strNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.defaultLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleObsListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectedLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameObsListener);
        }
        // phoneLabel shows obsContent, addressLabel shows obsLabel and defaultLabel shows
        // obsTitle. Each one is written when its own bit, the bean bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, beanObsContentGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, beanObsLabelGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultLabel, beanObsTitleGet);
        }
        // The visibility of mboundView3 and the text of selectedLabel both come from obsName, so
        // they always change in the same pass.
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView3.setVisibility(beanObsNameTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedLabel, beanObsNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.isDisplay
        flag 1 (0x2L): bean.obsName
        flag 2 (0x4L): bean.obsLabel
        flag 3 (0x8L): bean.obsTitle
        flag 4 (0x10L): bean
        flag 5 (0x20L): bean.obsContent
        flag 6 (0x40L): null
    flag mapping end*/
}
