/*
 * Binds the purchase-agreement layout by resolving its views into fields once and keeping a
 * dirty-flag word that marks a rebind as pending. No variables or observable fields are bound, so
 * a rebind only clears the flags. The constructor maps the view tree, hands the views to the
 * superclass, tags the root and then marks everything dirty.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public class UserBuyXyLyDbBindingImpl extends UserBuyXyLyDbBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // tagged root view, which is why five slots are requested for four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xie_yi_buy, 1);
        sViewsWithIds.put(R.id.check_xieyi_ly, 2);
        sViewsWithIds.put(R.id.xie_yi_img, 3);
        sViewsWithIds.put(R.id.user_xy_commit, 4);
    }

    public UserBuyXyLyDbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserBuyXyLyDbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order; for example, the
        // view at slot 2 goes first and the root at slot 0 goes last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (WebView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to recognise the root view as slot 0.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding a bit, so the initial all-ones value stops
                // counting once invalidateAll runs and only bit 0x1 stays pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is either consumed here or left pending; the value read is not used
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
