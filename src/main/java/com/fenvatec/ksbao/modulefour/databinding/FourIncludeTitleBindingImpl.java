/*
 * Wires the title bar's views to slots at construction, then keeps the title text in step with
 * mTitle through dirty bits. setTitle marks bit 0x1 and asks for a rebind; executeBindings later
 * takes and clears the bits under the lock and writes the text when either bit is set. The
 * constructor calls invalidateAll, so the first pass writes the title even if it was never set.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.simulation.component.binding.OptionStyleLoader;

import com.fenvatec.ksbao.modulefour.R;

/**
 * Slot 0 is the root, slot 1 the title text (tag binding_1), slot 2 the back icon. Dirty bits:
 * 0x1 title, 0x2 everything.
 */
public class FourIncludeTitleBindingImpl extends FourIncludeTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back icon is found by id; the root and title text get their slots from their
        // binding tags, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.title_left, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FourIncludeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FourIncludeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags used to find views while mapping are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.titleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the everything bit until the next pass.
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
        // Only the title id is accepted; any other id returns false and changes nothing.
        if (OptionStyleLoader.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        // Marking under the lock pairs with the read-and-clear in executeBindings, so a title set
        // during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(OptionStyleLoader.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding tracks no observable fields, having passed 0 as its local
        // field count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x3 covers both bits; e.g. right after the constructor the flags are 0x2, so the title
        // is written on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
