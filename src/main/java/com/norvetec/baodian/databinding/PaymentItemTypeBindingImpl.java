/*
 * Keeps the payment-type rows in step with a PaymentPageUIBean whose members are mostly
 * observables: hbMoneyTxt, hbLyVisible and three selection ints, plus the plain flag hasHB. When
 * executeBindings reads an observable, updateRegistration attaches a listener in one of five
 * slots. A later set() on that observable reaches onFieldChange, which turns the slot into a dirty
 * bit and schedules a rebind. setBean sets bit 0x20 and invalidateAll sets 0x40, and both fall in
 * every group mask, so either one redraws all six bound views. executeBindings takes and clears
 * mDirtyFlags under the lock, then reads and writes only the groups whose masks hit.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PaymentPageUIBean;

public class PaymentItemTypeBindingImpl extends PaymentItemTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id at slots 10 to 14, and slots 0 to 9 come from layout tags,
        // which gives the count of 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_wx_im, 10);
        sViewsWithIds.put(R.id.type_ali_im, 11);
        sViewsWithIds.put(R.id.type_hb_im, 12);
        sViewsWithIds.put(R.id.payment_hb_name, 13);
        sViewsWithIds.put(R.id.payment_type_hbim, 14);
    }
    // views
    @NonNull
    public final android.view.View rootView;

    /**
     * Takes an array of roots because the layout has more than one top-level view; mapBindings
     * scans all of them into one bindings array.
     */
    public PaymentItemTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    public PaymentItemTypeBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and 5 reserves the observable slots 0 to 4 that
        // onFieldChange switches on.
        super(bindingComponent, roots[0], 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.hbMoneyText.setTag(null);
        this.hbLayout.setTag(null);
        // rootView at slot 9 is kept only on this subclass, and the only thing done to it is
        // clearing its tag.
        this.rootView = (android.view.View) bindings[9];
        this.rootView.setTag(null);
        this.typeDescText.setTag(null);
        this.aliPaySelIcon.setTag(null);
        this.aliPayLayout.setTag(null);
        this.hbSelIcon.setTag(null);
        this.hbRowLayout.setTag(null);
        this.wxSelIcon.setTag(null);
        this.wxLayout.setTag(null);
        // Tags every root with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with 0x40, which lies inside
                // every group mask, so the first pass reads every bean member and registers all
                // five observables.
                mDirtyFlags = 0x40L;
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
        // If the bean is replaced, the next pass re-registers each slot against the new bean's
        // observables and drops the listeners on the old ones.
        this.mBean = Bean;
        synchronized(this) {
            // Sets only 0x20; pending observable bits stay as they are and are handled in the same
            // pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The cases match the slots used by updateRegistration in executeBindings. Returning
            // true makes ViewDataBinding schedule a rebind, and an unknown slot returns false.
            case 0 :
                return onChangeBeanHbMoneyTxt((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanHbLyVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBeanTypeHBSelBtn((ObservableInt) object, fieldId);
            case 3 :
                return onChangeBeanTypeAliPaySelBtn((ObservableInt) object, fieldId);
            case 4 :
                return onChangeBeanTypeWXSelBtn((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanHbMoneyTxt(ObservableField<java.lang.String> BeanHbMoneyTxt, int fieldId) {
        // Only fieldId 0, which an observable reports when its whole value is set, marks bit 0x1;
        // any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanHbLyVisible(ObservableBoolean BeanHbLyVisible, int fieldId) {
        // Marks 0x2, which only the 0x62 group reads, so only hbLayout's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanTypeHBSelBtn(ObservableInt BeanTypeHBSelBtn, int fieldId) {
        // Marks 0x4, which drives only hbSelIcon through the 0x64 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanTypeAliPaySelBtn(ObservableInt BeanTypeAliPaySelBtn, int fieldId) {
        // Marks 0x8, which drives only aliPaySelIcon through the 0x68 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanTypeWXSelBtn(ObservableInt BeanTypeWXSelBtn, int fieldId) {
        // Marks 0x10, which drives only wxSelIcon through the 0x70 group.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a set() that lands mid-pass adds bits for
            // the next pass instead of being wiped unseen.
            mDirtyFlags = 0;
        }
        java.lang.String beanHbMoneyTxtGet = null;
        ObservableBoolean beanHbLyVisible = null;
        int beanHbLyVisibleViewVISIBLEViewGONE = 0;
        int beanHasHBViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> beanHbMoneyTxt = null;
        ObservableInt beanTypeAliPaySelBtn = null;
        ObservableInt beanTypeHBSelBtn = null;
        ObservableInt beanTypeWXSelBtn = null;
        boolean beanHbLyVisibleJavaLangBooleanFalse = false;
        com.norvetec.baodian.entity.PaymentPageUIBean bean = mBean;
        int beanTypeHBSelBtnGet = 0;
        int beanTypeAliPaySelBtnGet = 0;
        boolean beanHasHB = false;
        int beanTypeWXSelBtnGet = 0;

        // 0x7f is the union of the seven input bits; the derived bits 0x80 to 0x400 are set only
        // inside this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers hbMoneyTxt, bean and invalidateAll. Example: a set() on hbMoneyTxt
            // leaves flags at 0x1, so only this group and the hbMoneyText write below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (bean != null) {
                        // read bean.hbMoneyTxt
                        beanHbMoneyTxt = bean.getHbMoneyTxt();
                    }
                    // Runs even when the observable is null, which empties slot 0, so a missing
                    // field stops reporting changes.
                    updateRegistration(0, beanHbMoneyTxt);


                    // A null bean or null field leaves the text null, so hbMoneyText is cleared.
                    if (beanHbMoneyTxt != null) {
                        // read bean.hbMoneyTxt.get()
                        beanHbMoneyTxtGet = beanHbMoneyTxt.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (bean != null) {
                        // read bean.hbLyVisible
                        beanHbLyVisible = bean.getHbLyVisible();
                    }
                    updateRegistration(1, beanHbLyVisible);


                    // A null observable leaves the flag false, which maps to View.GONE for
                    // hbLayout.
                    if (beanHbLyVisible != null) {
                        // read bean.hbLyVisible.get()
                        beanHbLyVisibleJavaLangBooleanFalse = beanHbLyVisible.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(beanHbLyVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read bean.hbLyVisible.get() ? View.VISIBLE : View.GONE
                    beanHbLyVisibleViewVISIBLEViewGONE = ((beanHbLyVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (bean != null) {
                        // read bean.typeHBSelBtn
                        beanTypeHBSelBtn = bean.getTypeHBSelBtn();
                    }
                    updateRegistration(2, beanTypeHBSelBtn);


                    // With no observable the int stays 0, and 0 is what loadImageFromRes receives.
                    if (beanTypeHBSelBtn != null) {
                        // read bean.typeHBSelBtn.get()
                        beanTypeHBSelBtnGet = beanTypeHBSelBtn.get();
                    }
            }
            // hasHB is read through a plain getter with no registration, so only setBean or
            // invalidateAll refresh hbRowLayout.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (bean != null) {
                        // read bean.hasHB
                        beanHasHB = bean.getHasHB();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(beanHasHB) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read bean.hasHB ? View.VISIBLE : View.GONE
                    beanHasHBViewVISIBLEViewGONE = ((beanHasHB) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (bean != null) {
                        // read bean.typeAliPaySelBtn
                        beanTypeAliPaySelBtn = bean.getTypeAliPaySelBtn();
                    }
                    updateRegistration(3, beanTypeAliPaySelBtn);


                    if (beanTypeAliPaySelBtn != null) {
                        // read bean.typeAliPaySelBtn.get()
                        beanTypeAliPaySelBtnGet = beanTypeAliPaySelBtn.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (bean != null) {
                        // read bean.typeWXSelBtn
                        beanTypeWXSelBtn = bean.getTypeWXSelBtn();
                    }
                    updateRegistration(4, beanTypeWXSelBtn);


                    if (beanTypeWXSelBtn != null) {
                        // read bean.typeWXSelBtn.get()
                        beanTypeWXSelBtnGet = beanTypeWXSelBtn.get();
                    }
            }
        }
        // Each write sits under the same mask as the read that produced its value, so a view is
        // never set from a default left by a skipped group.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.hbMoneyText, beanHbMoneyTxtGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.hbLayout.setVisibility(beanHbLyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the raw int from typeAliPaySelBtn; the adapter alone decides what image
            // that int selects.
            ViewBindingAdapters.loadImageFromRes(this.aliPaySelIcon, beanTypeAliPaySelBtnGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapters.loadImageFromRes(this.hbSelIcon, beanTypeHBSelBtnGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.hbRowLayout.setVisibility(beanHasHBViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindingAdapters.loadImageFromRes(this.wxSelIcon, beanTypeWXSelBtnGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean.hbMoneyTxt
        0x2L: bean.hbLyVisible
        0x4L: bean.typeHBSelBtn
        0x8L: bean.typeAliPaySelBtn
        0x10L: bean.typeWXSelBtn
        0x20L: bean
        0x40L: invalidateAll
        0x80L, 0x100L: bean.hbLyVisible.get() ? View.VISIBLE : View.GONE
        0x200L, 0x400L: bean.hasHB ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
