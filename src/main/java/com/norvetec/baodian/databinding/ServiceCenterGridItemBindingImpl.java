/*
 * Binds one service grid cell: a FrameLayout root holds the icon ImageView, filled from the item's
 * tagIcon ObservableInt, and a TextView filled from its tagName observable string. Each source
 * owns one bit of mDirtyFlags. executeBindings uses masks so that a tagIcon change refreshes only
 * the icon and a tagName change refreshes only the text, while a new item or invalidateAll
 * refreshes both. The two observables are watched as local fields 0 and 1. onFieldChange routes
 * their notifications to the matching handler, which sets the bit that the next executeBindings
 * reads and clears under the lock.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ServiceCenterGridItemBindingImpl extends ServiceCenterGridItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ServiceCenterGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at index 0, the icon at 1 and the text at 2. No view is
        // id-only, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ServiceCenterGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for the tagIcon observable and one for the
        // tagName observable.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks, 0xd and 0xe, include it.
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
        // 4 is the variable id of item
        if (4 == variableId) {
            setItem((com.norvetec.baodian.entity.ServiceKeyValueUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvetec.baodian.entity.ServiceKeyValueUiBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is the item bit and appears in both masks, so a new item re-reads both the icon
            // and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: 0 for
                // tagIcon and 1 for tagName.
                return onChangeItemTagIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTagIcon(androidx.databinding.ObservableInt ItemTagIcon, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTagName(androidx.databinding.ObservableField<java.lang.String> ItemTagName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps any bit that a setter sets
            // mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        int itemTagIconGet = 0;
        java.lang.String itemTagNameGet = null;
        androidx.databinding.ObservableInt itemTagIcon = null;
        androidx.databinding.ObservableField<java.lang.String> itemTagName = null;
        com.norvetec.baodian.entity.ServiceKeyValueUiBean item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning tagIcon, item and invalidate-all. A lone tagName
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.tagIcon
                        itemTagIcon = item.getTagIcon();
                    }
                    // A null item passes null here, which removes the listener from the previous
                    // item's tagIcon.
                    updateRegistration(0, itemTagIcon);


                    if (itemTagIcon != null) {
                        // read item.tagIcon.get()
                        itemTagIconGet = itemTagIcon.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the tagName counterpart. A lone tagIcon change (0x1) skips
            // this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.tagName
                        itemTagName = item.getTagName();
                    }
                    updateRegistration(1, itemTagName);


                    if (itemTagName != null) {
                        // read item.tagName.get()
                        itemTagNameGet = itemTagName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTagNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When item or tagIcon is null, the adapter still gets called, with 0, the int
            // default.
            app.binding.ViewBindingAdapters.loadImageFromRes(this.icon, itemTagIconGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.tagIcon
        flag 1 (0x2L): item.tagName
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
