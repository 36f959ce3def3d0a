/*
 * Keeps a list row in step with an AbaseBean and the two ObservableBoolean fields on it. setItem
 * and three observers each set one dirty bit under the object lock: select on local field 0,
 * display on 1 and the item on 2. executeBindings takes and clears those bits, then recomputes
 * only the values whose bits are set. The select flag drives the check box's checked state, the
 * display flag its visibility, and the item its count and name texts. On a full rebind the check
 * box also gets selectInverseListener as its checked-change callback.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.binding.listeners.CurrencyListCheckListener;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

public class ItemCurrencylistTwoBindingImpl extends ItemCurrencylistTwoBinding  {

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
    public final android.widget.TextView mboundView3;

    public ItemCurrencylistTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array for the root (0), check box (1), count text (2) and name
        // text (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCurrencylistTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives slots 0 to 2, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.selectBox.setTag(null);
        this.countText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // selectInverseListener is already built here, because field initializers run right after
        // super(), so the first full rebind hands the check box a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks a full rebind. Every mask in executeBindings (0xf, 0xd, 0xe,
                // 0xc, 0x8) includes it, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
            setItem((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AbaseBean Item) {
        // Slot 2 observes the bean itself. Its select and display flags are registered later,
        // inside executeBindings, because they can only be read once the item is known.
        updateRegistration(2, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDisplay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItem((com.fenvatec.ksbao.baselib.entity.AbaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelect(androidx.databinding.ObservableBoolean Select, int fieldId) {
        // Only fieldId 0 counts as a change, and returning true asks the base class for a rebind;
        // the other two handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplay(androidx.databinding.ObservableBoolean Display, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.fenvatec.ksbao.baselib.entity.AbaseBean Item, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a flag change during this pass
        // sets a fresh bit and causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean select = null;
        boolean selectGet = false;
        androidx.databinding.ObservableBoolean display = null;
        boolean displayGet = false;
        com.fenvatec.ksbao.baselib.entity.AbaseBean item = mItem;
        int mboundView0AndroidViewViewVISIBLEViewGONE = 0;
        int itemCurrentNum = 0;
        java.lang.String countTextJavaLangStringItemCurrentNum = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is select, item or full rebind (0x1 | 0x4 | 0x8). Toggling display alone gives
            // 0x2, and 0x2 & 0xd is 0, so this block is skipped and the check box state is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.select
                        select = item.isSelect;
                    }
                    // The call runs even when select is null, so after an item swap the observer
                    // follows the new bean's select flag. A null item leaves selectGet false and
                    // the box unchecked.
                    updateRegistration(0, select);
                    if (select != null) {
                        // read item.select.get()
                        selectGet = select.get();
                    }
            }
            // 0xe is display, item or full rebind (0x2 | 0x4 | 0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.display
                        display = item.isDisplay;
                    }
                    updateRegistration(1, display);
                    if (display != null) {
                        // read item.display.get()
                        displayGet = display.get();
                    }
                // These bits record, on the local copy only, which branch the display value took.
                if((dirtyFlags & 0xeL) != 0) {
                    if(displayGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read item.display.get() ? View.VISIBLE : View.GONE
                    mboundView0AndroidViewViewVISIBLEViewGONE = ((displayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc is item or full rebind. A null item gives currentNum 0 and a null name, so the
            // count shows "0" and the name text is cleared. A currentNum of 12 becomes the string
            // "12".
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.currentNum
                        itemCurrentNum = item.getCurrentNum();
                        // read item.name
                        itemName = item.getName();
                    }
                    // read String.valueOf(item.currentNum)
                    countTextJavaLangStringItemCurrentNum = java.lang.String.valueOf(itemCurrentNum);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, selectGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The visibility computed from the display flag is applied to the check box: true
            // gives VISIBLE, and false or a null flag gives GONE.
            this.selectBox.setVisibility(mboundView0AndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Gated on 0x8 only, so the listener is attached on full rebinds and not again on each
            // item or flag change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, selectInverseListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextJavaLangStringItemCurrentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
    }
    // inverse binding listener of the select box
    public InverseBindingListener selectInverseListener = new CurrencyListCheckListener(this);
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isSelect
        flag 1 (0x2L): item.isDisplay
        flag 2 (0x4L): item
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): item.isDisplay.get() is false
        flag 5 (0x20L): item.isDisplay.get() is true
    flag mapping end*/
}
