/*
 * Pushes a PaymentPageUIBean into the money row: the discount price and bcYJ strings go to two
 * text views, and the deleteLyVisible flag sets moneyLayout's visibility. State lives in
 * mDirtyFlags, a bit set guarded by this object's lock. setBean and invalidateAll set bits and ask
 * for a rebind, and executeBindings takes and clears those bits, then reads the bean and writes
 * the views. The bean is read through plain getters, so later changes to its fields show only
 * after setBean or invalidateAll runs again.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PaymentPageUIBean;

public class PaymentItemMoneyBindingImpl extends PaymentItemMoneyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by id at slots 4 and 5, and slots 0 to 3 come from the views' layout
        // tags, which gives the count of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_money_name, 4);
        sViewsWithIds.put(R.id.payment_money_jmim, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 3 of the bindings array; it receives the bean's discount price on each pass.
     */
    @NonNull
    public final android.widget.TextView discountPriceText;

    public PaymentItemMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the second constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PaymentItemMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.moneyLayout.setTag(null);
        this.subText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountPriceText = (android.widget.TextView) bindings[3];
        this.discountPriceText.setTag(null);
        // Tags the root with this binding, so later lookups on that view return this object.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single invalidateAll bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already falls inside the 0x3 mask
                // that rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the id setBean reports through notifyPropertyChanged, is accepted; any other
        // id returns false and changes nothing, and a non-bean object under id 4 fails the cast.
        if (4 == variableId) {
            setBean((PaymentPageUIBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PaymentPageUIBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 4 before the rebind is scheduled, so the views change on a
        // later pass, not inside this call.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBcYJ = null;
        int beanDeleteLyVisibleViewVISIBLEViewGONE = 0;
        boolean beanDeleteLyVisible = false;
        java.lang.String beanDiscountPrice = null;
        com.norvetec.baodian.entity.PaymentPageUIBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults: both texts are set to null, and
                // moneyLayout becomes GONE because false maps to View.GONE.
                if (bean != null) {
                    // read bean.bcYJ
                    beanBcYJ = bean.getBcYJ();
                    // read bean.discountPrice
                    beanDiscountPrice = bean.getDiscountPrice();
                    // read bean.deleteLyVisible
                    beanDeleteLyVisible = bean.getDeleteLyVisible();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanDeleteLyVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read bean.deleteLyVisible ? View.VISIBLE : View.GONE
                beanDeleteLyVisibleViewVISIBLEViewGONE = ((beanDeleteLyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three views
        // are written together from the values read above.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.discountPriceText, beanDiscountPrice);
            this.moneyLayout.setVisibility(beanDeleteLyVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subText, beanBcYJ);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean
        0x2L: invalidateAll
        0x4L, 0x8L: bean.deleteLyVisible ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
