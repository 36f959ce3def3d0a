/*
 * Shows an image for an AbaseBean in a list item by passing the bean's ImgUrl to
 * ViewBindingAdapters.loadImageFromUrl for the one ImageView. The bean itself is observed in slot
 * 0, so setting it or a whole-bean change notification sets bit 0x1, while invalidateAll sets 0x2.
 * executeBindings clears the bits and reloads the image if either one was set.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPicturelistBindingImpl extends ItemPicturelistBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ItemPicturelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the ConstraintLayout root and 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPicturelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for the bean itself rather than for any of its
        // fields.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 pending, which is enough for the constructor's call to trigger
                // the first image load.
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
        if (2 == variableId) {
            setData((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenvatec.ksbao.baselib.entity.AbaseBean Data) {
        // The new bean is registered before it is stored, replacing the listener on any earlier
        // bean. With null, no bean is observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.fenvatec.ksbao.baselib.entity.AbaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.fenvatec.ksbao.baselib.entity.AbaseBean Data, int fieldId) {
        // Only field id 0 sets the bit. A notification naming a single property of the bean
        // returns false and leaves the image as it is.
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
        java.lang.String dataImgUrl = null;
        com.fenvatec.ksbao.baselib.entity.AbaseBean data = mData;

        // 0x3 covers both bits, so a new bean, a whole-bean change or an invalidation each re-read
        // ImgUrl through getImgUrl.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read Data.ImgUrl
                    dataImgUrl = data.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean passes a null URL on to loadImageFromUrl.
            app.binding.ViewBindingAdapters.loadImageFromUrl(this.mboundView1, dataImgUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
