/*
 * Wires up the activity_simulation_one screen, whose only bound content is the included title
 * layout. The static tables tell mapBindings where to place the included binding and the three
 * views found by id. After that, invalidation, pending-work checks, the lifecycle owner and
 * binding passes are all forwarded to includeTitle. Its own dirty flags record a full invalidate
 * or a change reported by the included binding.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.simulation.component.binding.OptionStyleLoader;

import com.fenvatec.ksbao.modulefour.R;

public class ActivitySimulationOneBindingImpl extends ActivitySimulationOneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The tables have 5 slots, one per bindings index. setIncludes on index 0 says the root
        // holds one four_include_title include, and its binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"four_include_title"},
            new int[] {1},
            new int[] {com.fenvatec.ksbao.modulefour.R.layout.four_include_title});
        sViewsWithIds = new SparseIntArray();
        // Views placed by id at indices 2 to 4. Index 0 is the root and index 1 is the include.
        sViewsWithIds.put(R.id.simulation_iv_top_ic, 2);
        sViewsWithIds.put(R.id.simulation_tv_title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySimulationOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySimulationOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, which onFieldChange hands to onIncludeTitle.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.fenvatec.ksbao.modulefour.databinding.FourIncludeTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated too, so both layouts are fully rebound on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because its pass runs from
        // this binding's executeBindings.
        if (includeTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeTitle((com.fenvatec.ksbao.modulefour.databinding.FourIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitle(com.fenvatec.ksbao.modulefour.databinding.FourIncludeTitleBinding IncludeTitle, int fieldId) {
        // Sets bit 0x1 only for a change reported under OptionStyleLoader.ALL; any other fieldId
        // returns false.
        if (fieldId == OptionStyleLoader.ALL) {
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
        // Runs the pending bindings of the included title layout as part of this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
