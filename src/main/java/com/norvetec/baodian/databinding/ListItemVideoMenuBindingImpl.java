/*
 * Binds a VideoMenuItemBean to a list row. The item's itemName text goes into labelView, and its
 * preTag flag shows or hides arrowView. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The item's two observables are registered as local fields 0
 * and 1, so a change to either one marks only its own bit.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class ListItemVideoMenuBindingImpl extends ListItemVideoMenuBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only plan_tag is looked up by id, at slot 3 of the bindings array, and no expression
        // below updates it.
        sViewsWithIds.put(R.id.plan_tag, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ListItemVideoMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the root is at slot 0, the tagged views are at
        // slots 1 and 2, and the id-mapped view is at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemVideoMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, which matches localFieldId
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.arrowView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the single invalidate-all
        // bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because bit 0x8 alone is enough: every
                // mask in executeBindings (0xd, 0xe, 0xf) includes it.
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
        // Only variable id 4 is accepted; any other id returns false, so the caller knows the
        // value was not used.
        if (4 == variableId) {
            setItem((com.norvetec.baodian.entity.VideoMenuItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvetec.baodian.entity.VideoMenuItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new item makes the next bind re-read and
            // re-register both preTag and itemName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPreTagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onItemNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPreTagChanged(androidx.databinding.ObservableBoolean PreTag, int fieldId) {
        // Only fieldId 0 marks the row dirty. Returning true lets the base class request a rebind,
        // while returning false leaves the row untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean preTagGet = false;
        int preTagViewVISIBLEViewGONE = 0;
        com.norvetec.baodian.entity.VideoMenuItemBean item = this.mItem;
        java.lang.String itemItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemItemName = null;
        androidx.databinding.ObservableBoolean itemPreTag = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = preTag (0x1) | item (0x4) | invalidate all (0x8). For example, a preTag toggle
            // gives 0x1 & 0xd != 0 while 0x1 & 0xe = 0, so only this branch runs and labelView is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.preTag
                        itemPreTag = item.getPreTag();
                    }
                    // The current preTag observable, or null when item is null, takes slot 0 and
                    // replaces whatever a previous item registered there.
                    updateRegistration(0, itemPreTag);


                    if ((dirtyFlags & 0xdL) != 0) {
                        // A null item or null preTag leaves preTagGet false, so arrowView ends up
                        // GONE.
                        if (itemPreTag != null) {
                            // read item.preTag.get()
                            preTagGet = itemPreTag.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(preTagGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read item.preTag.get() ? View.VISIBLE : View.GONE
                        preTagViewVISIBLEViewGONE = ((preTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.getItemName();
                    }
                    // As with slot 0, the current itemName observable (or null) takes slot 1, so
                    // only its changes set bit 0x2.
                    updateRegistration(1, itemItemName);


                    if (itemItemName != null) {
                        // read item.itemName.get()
                        itemItemNameGet = itemItemName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.arrowView.setVisibility(preTagViewVISIBLEViewGONE);
        }
        // 0xe = itemName (0x2) | item | invalidate all. A null item or null name passes null text
        // to labelView.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemItemNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.preTag
        0x2L: item.itemName
        0x4L: item
        0x8L: invalidate all
    flag mapping end*/
}
