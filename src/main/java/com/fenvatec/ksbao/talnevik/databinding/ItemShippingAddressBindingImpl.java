/*
 * Shows one AbaseBean in a shipping-address list item by writing bean.getName() into nameText.
 * setBean, or a BR.all change on the bean, sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and rewrites the text when either bit is set.
 * The bean, in local slot 0, is the only observed object.
 */
package com.fenvatec.ksbao.talnevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.talnevik.binding.generated.BR;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

public class ItemShippingAddressBindingImpl extends ItemShippingAddressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. mapBindings fills only the two bound slots: the root layout
        // at 0 and nameText at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;

    public ItemShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, which setBean uses for the bean itself.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings accepts,
                // so the first pass writes the name.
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
        // The variable is accepted under BR.item, while the activity binding uses BR.bean. Any
        // other id returns false and changes nothing.
        if (BR.item == variableId) {
            setBean((AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable AbaseBean Bean) {
        // Watches the new bean in slot 0, so a BR.all notification from it marks bit 0x1 again
        // through onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((AbaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(AbaseBean Bean, int fieldId) {
        // Notifications under other field ids return false and leave the flags alone. A change
        // reported only for the name property therefore does not refresh nameText.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.fenvatec.ksbao.baselib.entity.AbaseBean bean = mBean;

        // Example: flags 0x1 with a bean whose name is set read that name and write it to
        // nameText. With a null bean, nameText receives null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
