/*
 * Fills a pay-list item's two text views and its image from one HBFQNetBean. setBean sets bit 0x1
 * and requests a rebind. executeBindings takes the flags, reads sxf, item and imgID from the bean
 * once, and writes all three views when either the bean bit or the full-refresh bit 0x2 is set.
 * The bean's properties are read as plain values with no listeners, so later changes inside the
 * bean reach the views only after another setBean or invalidateAll.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

public class FqPayListTemBindingImpl extends FqPayListTemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view gets an id-only slot, and all four slots, 0 to 3, are filled from binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Stays at all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FqPayListTemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the image at 1, the item text at 2 and the fee text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FqPayListTemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.sxfText.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes the views even with no
                // bean, giving null texts and image id 0.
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
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setBean((com.norvetec.baodian.entity.HBFQNetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norvetec.baodian.entity.HBFQNetBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSxf = null;
        com.norvetec.baodian.entity.HBFQNetBean bean = mBean;
        int beanImgID = 0;
        java.lang.String beanItem = null;

        // 0x3 is the bean bit plus the refresh bit, so either setBean or invalidateAll rewrites
        // all three views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both texts are set to null and loadImageFromRes receives 0.
                if (bean != null) {
                    // read bean.sxf
                    beanSxf = bean.getSxf();
                    // read bean.imgID
                    beanImgID = bean.getImgID();
                    // read bean.item
                    beanItem = bean.getItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sxfText, beanSxf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, beanItem);
            // The image is set from a resource id by the app's own
            // ViewBindingAdapters.loadImageFromRes.
            ViewBindingAdapters.loadImageFromRes(this.image, beanImgID);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
