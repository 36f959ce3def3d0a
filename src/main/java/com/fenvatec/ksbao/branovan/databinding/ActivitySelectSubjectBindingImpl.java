/*
 * Concrete binding for activity_select_subject, created by DataBinderMapperImpl once the root tag
 * matches. The constructor maps the view tree into a seven-slot array, passes six typed views to
 * the superclass and keeps the root. With no variables or observed fields, rebinding only clears a
 * single dirty bit and never touches the views.
 */
package com.fenvatec.ksbao.branovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.branovan.R;

public class ActivitySelectSubjectBindingImpl extends ActivitySelectSubjectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Numbers 1 to 6 index the bindings array and slot 0 is the root, which is why mapBindings is
     * called with a count of 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_left, 2);
        sViewsWithIds.put(R.id.select_fl_search, 3);
        sViewsWithIds.put(R.id.select_search, 4);
        sViewsWithIds.put(R.id.left_recyclerview, 5);
        sViewsWithIds.put(R.id.right_recyclerview, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivitySelectSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySelectSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: left_recyclerview is number 5, so bindings[5] is passed first as
        // leftRecyclerView, and title, number 1, is passed fifth.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after it selected this class, and setRootTag then
        // records this binding against the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "rebind needed", since there are no variables to track
                // separately.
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
        // Returns true for any id and keeps nothing, since the layout declares no variables.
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
        // The flags are swapped out under the lock so that a concurrent invalidateAll is not lost.
        // The copied value is not read again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
