/*
 * Binds the pay-success screen to one PayResultUIBean. The bean's observable title, right-button
 * text and two visibility flags drive two text views and decide which of two included result
 * layouts is visible, and the bean itself is handed down to both included bindings. Setting the
 * bean, or a change that one of its observables reports through onFieldChange, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the values whose mask matches, and re-registers listeners on the observables it finds.
 * invalidateAll, setLifecycleOwner and hasPendingBindings also reach both included bindings.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding {

    /**
     * Include table shared by every instance; mapBindings uses it to create the two included child
     * bindings in place of their layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to the slots where mapBindings stores them, so
     * the header and back image can still be exposed as fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 8 is the length of the bindings array, covering slots 0 through 7; the LinearLayout
        // in slot 3 hosts pay_money_result in slot 4 and pay_code_result in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3,
                new String[]{"pay_money_result", "pay_code_result"},
                new int[]{4, 5},
                new int[]{R.layout.pay_money_result, R.layout.pay_code_result});
        sViewsWithIds = new android.util.SparseIntArray();
        // header_ly lands in slot 6 and back_img in slot 7, matching the casts in the
        // three-argument constructor.
        sViewsWithIds.put(R.id.header_ly, 6);
        sViewsWithIds.put(R.id.back_img, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills an 8-element array indexed by
        // the slots above; that array is what the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, ids 0 to 5 in
        // onFieldChange; the remaining arguments give the parent class its public views and the
        // two included bindings, each taken from a fixed slot in the array.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.norvetec.baodian.databinding.PayCodeResultBinding) bindings[5]
                , (com.norvetec.baodian.databinding.PayMoneyResultBinding) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again; setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // The field initializer starts mDirtyFlags with every bit set; invalidateAll replaces that
        // with the single 0x80 bit, which every mask in executeBindings includes, so the first
        // pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x80 already covers every other bit; the included
        // bindings are invalidated separately because their flags live in their own objects.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        payMoneyResult.invalidateAll();
        payCodeResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is under the lock; the included bindings are asked afterwards, and
        // any one with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (payMoneyResult.hasPendingBindings()) {
            return true;
        }
        if (payCodeResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setPayResult reports through
        // notifyPropertyChanged; for any other id nothing is set and false tells the caller this
        // layout has no such variable. A null variable is passed through as a null bean.
        if (4 == variableId) {
            setPayResult((com.norvetec.baodian.entity.PayResultUIBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayResult(@Nullable com.norvetec.baodian.entity.PayResultUIBean PayResult) {
        // The bean is stored before the 0x40 bit is set, so a rebind triggered by this call reads
        // the new bean; 0x40 is inside every block mask in executeBindings, so a new bean
        // refreshes every bound view.
        this.mPayResult = PayResult;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so their observers follow the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        payMoneyResult.setLifecycleOwner(lifecycleOwner);
        payCodeResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration when a listener was attached: 1, 2,
        // 4 and 5 are the bean's observables, 0 and 3 are the included bindings. Unknown slots
        // return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePayCodeResult((com.norvetec.baodian.databinding.PayCodeResultBinding) object, fieldId);
            case 1 :
                return onChangePayResultTabRightBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePayResultTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePayMoneyResult((com.norvetec.baodian.databinding.PayMoneyResultBinding) object, fieldId);
            case 4 :
                return onChangePayResultShowPayMoney((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePayResultShowRightBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayCodeResult(com.norvetec.baodian.databinding.PayCodeResultBinding PayCodeResult, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a change reported under any other field id
        // returns false and sets no bit. The same rule holds for each onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x8 fall outside every mask tested in executeBindings; the
                    // included bindings are brought up to date by the executeBindingsOn calls at
                    // its end instead.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultTabRightBtn(androidx.databinding.ObservableField<java.lang.String> PayResultTabRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultTabTitle(androidx.databinding.ObservableField<java.lang.String> PayResultTabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayMoneyResult(com.norvetec.baodian.databinding.PayMoneyResultBinding PayMoneyResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultShowPayMoney(androidx.databinding.ObservableBoolean PayResultShowPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultShowRightBtn(androidx.databinding.ObservableBoolean PayResultShowRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // a fresh bit for the next pass instead of being wiped out with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payResultTabRightBtnGet = null;
        int payResultShowRightBtnGetBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> payResultTabRightBtn = null;
        androidx.databinding.ObservableBoolean payResultShowPayMoney = null;
        java.lang.String payResultTabTitleGet = null;
        com.norvetec.baodian.entity.PayResultUIBean payResult = mPayResult;
        androidx.databinding.ObservableField<java.lang.String> payResultTabTitle = null;
        int payResultShowPayMoneyGetBooleanViewGONEViewVISIBLEPayCodeResultRootViewVISIBLE = 0;
        int payResultShowPayMoneyGetBooleanViewGONEViewVISIBLEPayMoneyResultRootViewGONE = 0;
        androidx.databinding.ObservableBoolean payResultShowRightBtn = null;

        // 0xf6 is the union of the four masks below (0xc2, 0xc4, 0xd0, 0xe0); when only 0x1 or 0x8
        // is set, every read is skipped and only the included bindings run.
        if ((dirtyFlags & 0xf6L) != 0) {
            // Example: after tabTitle alone changes, the flags are 0x4, so only the 0xc4 block
            // runs and only secondText gets new text; a new bean (0x40) matches all four blocks.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (payResult != null) {
                    // read payResult.tabRightBtn
                    payResultTabRightBtn = payResult.getTabRightBtn();
                }
                // Called even when the value read is null, so slot 1 follows the current bean's
                // tabRightBtn and stops watching whatever it watched before; with null it watches
                // nothing.
                updateRegistration(1, payResultTabRightBtn);

                if (payResultTabRightBtn != null) {
                    // read payResult.tabRightBtn.get()
                    payResultTabRightBtnGet = payResultTabRightBtn.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (payResult != null) {
                    // read payResult.tabTitle
                    payResultTabTitle = payResult.getTabTitle();
                }
                updateRegistration(2, payResultTabTitle);

                if (payResultTabTitle != null) {
                    // read payResult.tabTitle.get()
                    payResultTabTitleGet = payResultTabTitle.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (payResult != null) {
                    // read payResult.showPayMoney
                    payResultShowPayMoney = payResult.getShowPayMoney();
                }
                updateRegistration(4, payResultShowPayMoney);

                // A null bean or a null showPayMoney counts as false, which hides pay_money_result
                // and shows pay_code_result.
                boolean payResultShowPayMoneyGetBoolean = false;
                if (payResultShowPayMoney != null) {
                    // read payResult.showPayMoney.get()
                    payResultShowPayMoneyGetBoolean = payResultShowPayMoney.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (payResultShowPayMoneyGetBoolean) {
                        // These branch bits are set only on the local copy of the flags, after the
                        // boolean is known; mDirtyFlags is not touched here.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // the pay code result is shown only while the pay money result is hidden
                payResultShowPayMoneyGetBooleanViewGONEViewVISIBLEPayMoneyResultRootViewGONE = payResultShowPayMoneyGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                payResultShowPayMoneyGetBooleanViewGONEViewVISIBLEPayCodeResultRootViewVISIBLE = payResultShowPayMoneyGetBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (payResult != null) {
                    // read payResult.showRightBtn
                    payResultShowRightBtn = payResult.getShowRightBtn();
                }
                updateRegistration(5, payResultShowRightBtn);

                // With a null bean or a null showRightBtn this stays false, so firstText is set to
                // GONE.
                boolean payResultShowRightBtnGetBoolean = false;
                if (payResultShowRightBtn != null) {
                    // read payResult.showRightBtn.get()
                    payResultShowRightBtnGetBoolean = payResultShowRightBtn.get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (payResultShowRightBtnGetBoolean) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read payResult.showRightBtn.get() ? View.VISIBLE : View.GONE
                payResultShowRightBtnGetBooleanViewGONEViewVISIBLE = payResultShowRightBtnGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // 0xc0 matches only a new bean or a full invalidation; the included bindings get the bean
        // itself, possibly null, and do their own reads from it.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.payCodeResult.setItem(payResult);
            this.payMoneyResult.setPayResultUIBean(payResult);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both visibilities come from one boolean, so exactly one included result layout is
            // visible after this pass: showPayMoney true gives pay_money_result VISIBLE and
            // pay_code_result GONE.
            this.payCodeResult.getRoot().setVisibility(payResultShowPayMoneyGetBooleanViewGONEViewVISIBLEPayCodeResultRootViewVISIBLE);
            this.payMoneyResult.getRoot().setVisibility(payResultShowPayMoneyGetBooleanViewGONEViewVISIBLEPayMoneyResultRootViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // firstText gets its text here and its visibility below under separate masks, so a
            // text change does not recompute visibility and a visibility change does not reset the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, payResultTabRightBtnGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.firstText.setVisibility(payResultShowRightBtnGetBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, payResultTabTitleGet);
        }
        // The included bindings run last, after this pass has pushed the current bean into them,
        // so they read it in the same pass.
        executeBindingsOn(payMoneyResult);
        executeBindingsOn(payCodeResult);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: payCodeResult
        0x2L: payResult.tabRightBtn
        0x4L: payResult.tabTitle
        0x8L: payMoneyResult
        0x10L: payResult.showPayMoney
        0x20L: payResult.showRightBtn
        0x40L: payResult
        0x80L: everything
        0x100L, 0x1000L: payResult.showPayMoney.get() is false
        0x200L, 0x2000L: payResult.showPayMoney.get() is true
        0x400L: payResult.showRightBtn.get() is false
        0x800L: payResult.showRightBtn.get() is true
    flag mapping end*/
}
