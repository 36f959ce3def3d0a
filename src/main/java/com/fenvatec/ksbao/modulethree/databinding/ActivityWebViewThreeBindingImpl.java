/*
 * Maps the inflated layout's views into slots and otherwise keeps only a pending flag.
 * invalidateAll sets the single dirty bit and asks for a rebind, and executeBindings clears it.
 * hasPendingBindings is therefore true only between those two calls.
 */
package com.fenvatec.ksbao.modulethree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.modulethree.R;

/**
 * The layout binds no expressions: the root is slot 0, the views with ids slots 1–4, and
 * executeBindings has nothing to write.
 */
public class ActivityWebViewThreeBindingImpl extends ActivityWebViewThreeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot, which lets mapBindings find views that carry an id but no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title_left, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityWebViewThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 5 covers slot indexes 0 to 4, used by the root and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWebViewThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the mapper checked; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment overwrites the all-ones initial value with the single bit 0x1.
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
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base constructor, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
