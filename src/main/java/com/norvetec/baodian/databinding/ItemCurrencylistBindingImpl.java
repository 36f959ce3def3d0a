/*
 * Keeps a name text view in step with one AbaseBean. setItem registers the bean under local field
 * 0, stores it and sets dirty bit 0x1. Later change notices from the bean reach onChangeItem
 * through onFieldChange and set the same bit. executeBindings then reads the item's name into the
 * text view, and on a full rebind (bit 0x2) it attaches nameInverseListener as the text watcher's
 * after-change callback. The dirty bits, guarded by the object lock, are the only state these
 * paths share.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.binding.listeners.CurrencyListInverseListener;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

public class ItemCurrencylistBindingImpl extends ItemCurrencylistBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemCurrencylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array for index 0, the ConstraintLayout root, and index 1, the
        // name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Returns the view that shows the item's name
    public static android.widget.TextView getNameView(ItemCurrencylistBindingImpl binding) {
        return binding.mboundView1;
    }

    public ItemCurrencylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, the slot setItem registers the item under.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The nameInverseListener initializer has already run by this point, because field
        // initializers run right after super(), so the first full rebind installs a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the id of the item variable
        if (2 == variableId) {
            // A value of another type throws ClassCastException, and any other id makes the method
            // return false.
            setItem((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AbaseBean Item) {
        // Registering the new bean under slot 0 routes its change notices to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is in use here; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenvatec.ksbao.baselib.entity.AbaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenvatec.ksbao.baselib.entity.AbaseBean Item, int fieldId) {
        // Only fieldId 0 sets the item bit, and returning true asks the base class for a rebind.
        // Notices for other field ids return false and leave the text as it is.
        if (fieldId == 0) {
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
        com.fenvatec.ksbao.baselib.entity.AbaseBean item = mItem;
        java.lang.String itemName = null;

        // Mask 0x3 means item or full rebind. With a null item, itemName stays null and the text
        // view is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        // The watcher is gated on bit 0x2 alone, so it is installed only on a full rebind and not
        // again on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            nameInverseListener);
        }
    }
    // inverse binding listener of the name text
    public InverseBindingListener nameInverseListener = new CurrencyListInverseListener(this);
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
