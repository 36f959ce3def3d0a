/*
 * Shows the title string in the include_title views, using two dirty bits: 0x1 set by setTitle and
 * 0x2 set by invalidateAll. executeBindings copies and zeroes the mask under the lock. It writes
 * the title into titleView when either bit is present. Nothing is observed, so a rebind starts
 * only from those two calls.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public class IncludeTitleBindingImpl extends IncludeTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The left and right TextViews are located by id into slots 2 and 3; the Toolbar root at
        // slot 0 and titleView at slot 1 come from their tags, giving an array of 4.
        sViewsWithIds.put(R.id.toolbar_left, 2);
        sViewsWithIds.put(R.id.toolbar_right, 3);
    }

    public IncludeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.fenvatec.ksbao.baselib.view.MarqueeTextView) bindings[1]
            );
        // Only the two tagged views have their tags cleared; the id-only views at slots 2 and 3
        // are left as they are.
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass runs with mask 0x2, which writes the current title, still null, into
        // titleView.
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
        // Id 3 is the title variable, matching the id that setTitle passes to
        // notifyPropertyChanged; other ids return false, and a non-String value fails the cast.
        if (3 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null title is stored as is, and the next pass shows it as empty text in titleView.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // Read once into a local so the check and the write below use the same value.
        java.lang.String title = mTitle;

        // Mask 0x3 matches either a title change or a full rebind; for example, after setTitle
        // alone the mask is 0x1, and 0x1 & 0x3 is non-zero, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): rebind all
      flag mapping end*/
}
