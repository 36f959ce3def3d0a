/*
 * Fills the fields of ActivityVideoInfoListBinding from an 8-entry bindings array and treats the
 * included toolbar binding as observable slot 0. It forwards invalidation, pending-binding checks,
 * the lifecycle owner and binding passes to that toolbar binding. The layout has no variables of
 * its own, so an executeBindings pass only clears this binding's flags and runs the toolbar's
 * pass.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvetec.baodian.R;

public class ActivityVideoInfoListBindingImpl extends ActivityVideoInfoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes include_title_two, whose binding lands at bindings[1]. The
        // views in sViewsWithIds take indices 2 to 7, which gives the 8 entries passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_title_two"},
                new int[]{1}, new int[]{R.layout.include_title_two});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.video_info_list_ll, 3);
        sViewsWithIds.put(R.id.video_info_list_tv_election, 4);
        sViewsWithIds.put(R.id.video_info_list_tv_delete, 5);
        sViewsWithIds.put(R.id.video_info_list_btn, 6);
        sViewsWithIds.put(R.id.video_info_iv_line, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 记录位
    public long mDirtyFlags = -1L;

    public ActivityVideoInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityVideoInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, watched as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2] // recyclerView
                , (com.norvetec.baodian.databinding.IncludeTitleTwoBinding) bindings[1]
                , (android.widget.ImageView) bindings[7] // video_info_iv_line
                , (android.widget.Button) bindings[6] // video_info_list_btn
                , (android.widget.LinearLayout) bindings[3] // video_info_list_ll
                , (android.widget.TextView) bindings[5] // video_info_list_tv_delete
                , (android.widget.TextView) bindings[4] // video_info_list_tv_election
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The toolbar is invalidated as well because its
                // views are updated only by its own pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller waiting on this binding
        // also waits for the included one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe lifecycle-aware data with the same
        // owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.norvetec.baodian.databinding.IncludeTitleTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBindingChanged(com.norvetec.baodian.databinding.IncludeTitleTwoBinding TitleBinding, int fieldId) {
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
        // Clearing mDirtyFlags above is what lets hasPendingBindings report false for this
        // binding. executeBindingsOn then runs the toolbar's pending bindings so that the included
        // title is refreshed in the same pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
