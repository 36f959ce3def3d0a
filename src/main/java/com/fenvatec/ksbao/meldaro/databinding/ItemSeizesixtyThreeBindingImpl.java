/*
 * Fills an item row from an AbaseBean: the bean's name goes into a TextView, and its resource id
 * is handed to ImageBindingAdapter.loadImage for the icon. setItem registers the bean itself as
 * observed field 0, stores it and sets bit 0x1; a whole-object change reported through
 * onFieldChange sets the same bit. executeBindings then reads both values and writes both views
 * together whenever bit 0x1 or the invalidate bit 0x2 is set.
 */
package com.fenvatec.ksbao.meldaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.six.component.BindingIds;
import app.meldaro.image.ImageBindingAdapter;

public class ItemSeizesixtyThreeBindingImpl extends ItemSeizesixtyThreeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. mapBindings finds the root, the icon and the text view
        // through their binding tags alone, filling an array of 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemSeizesixtyThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSeizesixtyThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setItem uses to observe the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the all-ones starting value and falls within the 0x3 mask, so
                // the next pass rewrites both views.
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
        if (BindingIds.item == variableId) {
            setItem((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvatec.ksbao.baselib.entity.AbaseBean Item) {
        // Moves the slot 0 listener off the previous item and onto this one, so changes to a bean
        // no longer shown are ignored; a null item simply drops the listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.fenvatec.ksbao.baselib.entity.AbaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.fenvatec.ksbao.baselib.entity.AbaseBean item, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the item dirty. Notifications for
        // single properties return false and leave the views unchanged.
        if (fieldId == BindingIds._all) {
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
        int itemResourceId = 0;
        java.lang.String itemName = null;
        com.fenvatec.ksbao.baselib.entity.AbaseBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null and the resource id stays 0. Both are still
                // written, so the text becomes empty and loadImage receives 0.
                if (item != null) {
                    // read item.resourceId
                    itemResourceId = item.getResourceId();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            ImageBindingAdapter.loadImage(this.iconImage, itemResourceId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
