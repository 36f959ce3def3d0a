/*
 * Concrete binding that DataBinderMapperImpl builds for activity_search_class. The constructor
 * scans the view tree once into an array indexed by the numbers in sViewsWithIds, hands the typed
 * views to the superclass and keeps the root itself. The layout has no variables or observed
 * fields, so the dirty-flag methods only set and clear one bit, and executeBindings writes nothing
 * to any view.
 */
package com.fenvatec.ksbao.branovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.branovan.R;

public class ActivitySearchClassBindingImpl extends ActivitySearchClassBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the root view, so the ids here are numbered 1 to 4. The count of 5 passed to
     * mapBindings is these four plus the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.search_tv_cancel, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivitySearchClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the array that the second constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySearchClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the index mapping: search_ll is number 1 in sViewsWithIds, so bindings[1]
        // becomes searchLl. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tag has done its job of selecting this class, so the root's tag is cleared
        // before setRootTag records this binding against the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. Any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset under the same lock as invalidateAll, so an invalidation
        // that arrives at the same time is not lost. The copied value is not used afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
