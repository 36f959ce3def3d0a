/*
 * Binds the payment-details screen to one PaymentPageUIBean. Its tabTitle text goes to the title
 * view, its isShowHBFQ flag sets the visibility of buyFqLy, its payMoney string goes to a text
 * view, and the bean itself is passed to four included item bindings. A new bean, or a change from
 * one of the two observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, re-reads only the matching values and writes only the views those
 * values feed. invalidateAll, setLifecycleOwner and hasPendingBindings also reach all four
 * included bindings.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 15 is the length of the bindings array; the LinearLayout in slot 3 hosts the four item
        // layouts in slots 6 to 9, in the order content, type, money, service.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3,
                new String[]{"payment_item_content", "payment_item_type", "payment_item_money", "payment_item_service"},
                new int[]{6, 7, 8, 9},
                new int[]{R.layout.payment_item_content, R.layout.payment_item_type,
                        R.layout.payment_item_money, R.layout.payment_item_service});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression still get slots, 5 and 10 to 14, so the parent class
        // can expose them; payment_scll is the view stored as paymentScroll.
        sViewsWithIds.put(R.id.buy_fq_ly, 5);
        sViewsWithIds.put(R.id.header_ly, 10);
        sViewsWithIds.put(R.id.back_img, 11);
        sViewsWithIds.put(R.id.payment_scll, 12);
        sViewsWithIds.put(R.id.payment_pay_ly, 13);
        sViewsWithIds.put(R.id.pay_btn, 14);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // mapBindings fills the 15 slots from the inflated tree; the three-argument constructor
        // then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5 in onFieldChange. The casts must match the
        // slot table: slot 8 is the money item and slot 7 the type item, even though they are
        // passed in a different order.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[11]
                , (android.view.View) bindings[5]
                , (com.norvetec.baodian.databinding.PaymentItemContentBinding) bindings[6]
                , (com.norvetec.baodian.databinding.PaymentItemMoneyBinding) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.ScrollView) bindings[12]
                , (com.norvetec.baodian.databinding.PaymentItemServiceBinding) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (com.norvetec.baodian.databinding.PaymentItemTypeBinding) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the bound views; mboundView4 is the text view
        // that later shows payMoney.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.payTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, which every mask in executeBindings
        // includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        paymentItemContent.invalidateAll();
        paymentItemType.invalidateAll();
        paymentItemMoney.invalidateAll();
        paymentItemService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock, then each included binding in turn; the
        // first one with pending work ends the check with true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentItemContent.hasPendingBindings()) {
            return true;
        }
        if (paymentItemType.hasPendingBindings()) {
            return true;
        }
        if (paymentItemMoney.hasPendingBindings()) {
            return true;
        }
        if (paymentItemService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the id setPaymentPage also reports through
        // notifyPropertyChanged; any other id sets nothing and returns false.
        if (4 == variableId) {
            setPaymentPage((com.norvetec.baodian.entity.PaymentPageUIBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentPage(@Nullable com.norvetec.baodian.entity.PaymentPageUIBean PaymentPage) {
        // A new bean sets 0x40, which every block mask in executeBindings contains, so all bound
        // views and all four included bindings are refreshed from it.
        this.mPaymentPage = PaymentPage;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentItemContent.setLifecycleOwner(lifecycleOwner);
        paymentItemType.setLifecycleOwner(lifecycleOwner);
        paymentItemMoney.setLifecycleOwner(lifecycleOwner);
        paymentItemService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 3 are the bean's isShowHBFQ and tabTitle observables, registered in
        // executeBindings; 1, 2, 4 and 5 are the included bindings. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangePaymentPageIsShowHBFQ((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangePaymentItemContent((com.norvetec.baodian.databinding.PaymentItemContentBinding) object, fieldId);
            case 2:
                return onChangePaymentItemType((com.norvetec.baodian.databinding.PaymentItemTypeBinding) object, fieldId);
            case 3:
                return onChangePaymentPageTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangePaymentItemMoney((com.norvetec.baodian.databinding.PaymentItemMoneyBinding) object, fieldId);
            case 5:
                return onChangePaymentItemService((com.norvetec.baodian.databinding.PaymentItemServiceBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaymentPageIsShowHBFQ(androidx.databinding.ObservableBoolean PaymentPageIsShowHBFQ, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind; any other field id is ignored. The
        // other handlers follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentItemContent(com.norvetec.baodian.databinding.PaymentItemContentBinding PaymentItemContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bits 0x2, 0x4, 0x10 and 0x20 are outside every mask in executeBindings; the
                // included bindings are refreshed by the executeBindingsOn calls at its end.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentItemType(com.norvetec.baodian.databinding.PaymentItemTypeBinding PaymentItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentPageTabTitle(androidx.databinding.ObservableField<java.lang.String> PaymentPageTabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentItemMoney(com.norvetec.baodian.databinding.PaymentItemMoneyBinding PaymentItemMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentItemService(com.norvetec.baodian.databinding.PaymentItemServiceBinding PaymentItemService, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared in one locked step, so a change that lands during the pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int paymentPageIsShowHBFQGetBooleanViewGONEViewVISIBLE = 0;
        boolean paymentPageIsShowHBFQGet = false;
        com.norvetec.baodian.entity.PaymentPageUIBean paymentPage = mPaymentPage;
        androidx.databinding.ObservableField<java.lang.String> paymentPageTabTitle = null;
        java.lang.String paymentPageTabTitleGet = null;
        androidx.databinding.ObservableBoolean paymentPageIsShowHBFQ = null;
        java.lang.String paymentPagePayMoney = null;


        // 0xc9 covers isShowHBFQ (0x1), tabTitle (0x8), a new bean (0x40) and full invalidation
        // (0x80); when only an included binding changed, these reads are skipped.
        if ((dirtyFlags & 0xc9L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                if (paymentPage != null) {
                    // read paymentPage.isShowHBFQ
                    paymentPageIsShowHBFQ = paymentPage.isShowHBFQ();
                }


                // Registered even when null, so slot 0 follows the current bean's observable and
                // stops watching the one from a replaced bean.
                updateRegistration(0, paymentPageIsShowHBFQ);


                // A null bean or a null isShowHBFQ leaves the value false, so buyFqLy becomes
                // GONE; a bean whose isShowHBFQ holds true gives VISIBLE.
                if (paymentPageIsShowHBFQ != null) {
                    // read paymentPage.isShowHBFQ.get()
                    paymentPageIsShowHBFQGet = paymentPageIsShowHBFQ.get();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (paymentPageIsShowHBFQGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read paymentPage.isShowHBFQ.get() ? View.VISIBLE : View.GONE
                paymentPageIsShowHBFQGetBooleanViewGONEViewVISIBLE = paymentPageIsShowHBFQGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // payMoney is read through a plain getter with no listener, so its text is re-read
            // only when a new bean is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (paymentPage != null) {
                    // read paymentPage.payMoney
                    paymentPagePayMoney = paymentPage.getPayMoney();
                }
            }
            // Example: after tabTitle fires, the flags are 0x8, so only this block and the
            // payTitle write below run; buyFqLy and the item bindings are left as they are.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (paymentPage != null) {
                    // read paymentPage.tabTitle
                    paymentPageTabTitle = paymentPage.getTabTitle();
                }


                updateRegistration(3, paymentPageTabTitle);


                if (paymentPageTabTitle != null) {
                    // read paymentPage.tabTitle.get()
                    paymentPageTabTitleGet = paymentPageTabTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.buyFqLy.setVisibility(paymentPageIsShowHBFQGetBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The four item bindings receive the same bean, which may be null, and read what they
            // need from it in their own passes.
            this.paymentItemContent.setPageUIBean(paymentPage);
            this.paymentItemMoney.setBean(paymentPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentPagePayMoney);
            this.paymentItemService.setBean(paymentPage);
            this.paymentItemType.setBean(paymentPage);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTitle, paymentPageTabTitleGet);
        }
        // The included bindings run after they have been given the bean, so they pick it up in
        // this same pass.
        executeBindingsOn(paymentItemContent);
        executeBindingsOn(paymentItemType);
        executeBindingsOn(paymentItemMoney);
        executeBindingsOn(paymentItemService);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: paymentPage.isShowHBFQ
        0x2L: paymentItemContent
        0x4L: paymentItemType
        0x8L: paymentPage.tabTitle
        0x10L: paymentItemMoney
        0x20L: paymentItemService
        0x40L: paymentPage
        0x80L: everything
        0x100L: paymentPage.isShowHBFQ.get() is false
        0x200L: paymentPage.isShowHBFQ.get() is true
    flag mapping end*/
}
