/*
 * Binds an AllClassBean.DataBean to a left-list row. The class name goes to nameView,
 * backgroundColour becomes the root ConstraintLayout's background, and isCurrent shows or hides
 * the view at index 1. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the lock, then writes all three views when either bit is set.
 */
package com.fenvatec.ksbao.branovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.core.data.binding.BR;

public class ItemSelectLeftBindingImpl extends ItemSelectLeftBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    // long field to indicate which bindings are dirty.
    public long mDirtyFlags = -1;

    public ItemSelectLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped: index 0 the root layout, 1 the plain View used as the
        // current-item marker, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.nameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces one full pass so the row starts out drawn for a null item until setItem is
        // called.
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
        if (BR.item == variableId) {
            setItem((com.fenvatec.ksbao.branovan.model.entity.AllClassBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvatec.ksbao.branovan.model.entity.AllClassBean.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged tells observers of this binding's item property about the change
        // before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the bean is observed, so changing isCurrent or the colour on an already bound
        // bean is not shown until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackgroundColour = 0;
        java.lang.String itemKsbClassName = null;
        int numItemIsCurrentViewGONEViewVISIBLE = 0;
        boolean itemIsCurrent = false;
        com.fenvatec.ksbao.branovan.model.entity.AllClassBean.DataBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: colour 0, isCurrent false and a null name,
                // so the row gets a transparent background, a hidden marker and null text.
                if (item != null) {
                    // read item.backgroundColour
                    itemBackgroundColour = item.getBackgroundColour();
                    // read item.isCurrent
                    itemIsCurrent = item.isCurrent();
                    // read item.ksbClassName
                    itemKsbClassName = item.getKsbClassName();
                }
                // Records in the local copy which branch the isCurrent test takes, 0x8 for true
                // and 0x4 for false; the view writes below test only the 0x3 mask.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsCurrent) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.isCurrent ? View.VISIBLE : View.GONE
                numItemIsCurrentViewGONEViewVISIBLE = ((itemIsCurrent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemKsbClassName);
            // convertColorToDrawable wraps the int in a ColorDrawable, so the bean's colour must
            // be a full ARGB value; an int with no alpha bits, such as 0x00FF0000, draws as
            // transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColour));
            this.mboundView1.setVisibility(numItemIsCurrentViewGONEViewVISIBLE);
        }
    }
}
