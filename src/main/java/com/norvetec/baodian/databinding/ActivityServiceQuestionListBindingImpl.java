/*
 * Keeps the question-list screen in step with a ServiceCenterBean. The bean has three observables:
 * the tab title string, the search result count and the show-empty flag. Setters and observable
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes
 * those bits, reads only the values they cover and writes them into three views. It also registers
 * listeners on whichever observables the bean currently holds. The bit layout follows the
 * flag-mapping comment at the end of the class; bit 4 is the "everything" bit that invalidateAll
 * sets.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public class ActivityServiceQuestionListBindingImpl extends ActivityServiceQuestionListBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array. Slots 4 to 7 are found by id, while
     * slots 0 to 3 are the root and the three views that binding expressions update.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_ly, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.show_list, 6);
        sViewsWithIds.put(R.id.empty_call_service, 7);
    }
    /**
     * The root ConstraintLayout, kept only so its tag can be cleared after mapping.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityServiceQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots, one for each view the layout exposes, including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityServiceQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observables that onFieldChange handles, ids
        // 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the expression-bound views once mapping has located them.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchResultText.setTag(null);
        this.tabTitleText.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Each mask tested in executeBindings includes it, so all three
                // views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a single observable, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every other id, so callers can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the serviceCenter variable
        if (4 == variableId) {
            setServiceCenter((com.norvetec.baodian.entity.ServiceCenterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8). Every mask in executeBindings includes 0x8, so swapping the bean
     * refreshes all three views. It also registers listeners on the new bean's observables.
     */
    @Override
    public void setServiceCenter(@Nullable com.norvetec.baodian.entity.ServiceCenterBean ServiceCenter) {
        this.mServiceCenter = ServiceCenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for searchNum, 1 for tabTitle, 2 for
     * showEmpty. It returns true only when a dirty bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceCenterSearchNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeServiceCenterTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceCenterShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceCenterSearchNum(androidx.databinding.ObservableInt ServiceCenterSearchNum, int fieldId) {
        // Only fieldId 0, the whole-value change these observables send on set, marks the value
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceCenterTabTitle(androidx.databinding.ObservableField<java.lang.String> ServiceCenterTabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceCenterShowEmpty(androidx.databinding.ObservableBoolean ServiceCenterShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceCenterTabTitleGet = null;
        androidx.databinding.ObservableBoolean serviceCenterShowEmpty = null;
        java.lang.String serviceCenterSearchNumBoxingGetResourcesGetStringServiceCenterSearchNumGet = null;
        int viewVISIBLEViewGONESearchNumGet = 0;
        // Read once so that every branch sees the same bean even if the setter runs concurrently.
        com.norvetec.baodian.entity.ServiceCenterBean serviceCenter = mServiceCenter;
        androidx.databinding.ObservableInt serviceCenterSearchNum = null;
        int searchNumGet = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceCenterTabTitle = null;
        boolean searchNumGet1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a is flags 4, 3 and 1. Only a full invalidate, a new bean or a tabTitle change
            // reaches the title; a lone searchNum change (0x1) does not, because 0x1 & 0x1a is 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (serviceCenter != null) {
                    // read ServiceCenter.tabTitle
                    serviceCenterTabTitle = serviceCenter.getTabTitle();
                }
                // Moves listener slot 1 to the current tabTitle observable. When the bean is null
                // it passes null, which drops the old registration.
                updateRegistration(1, serviceCenterTabTitle);


                if (serviceCenterTabTitle != null) {
                    // read ServiceCenter.tabTitle.get()
                    serviceCenterTabTitleGet = serviceCenterTabTitle.get();
                }
            }
        }
        // 0x19 is flags 4, 3 and 0. For example, a searchNum change sets 0x1, and 0x1 & 0x19 is
        // non-zero, so only the result text is reformatted.
        if ((dirtyFlags & 0x19L) != 0) {

                if (serviceCenter != null) {
                    // read ServiceCenter.searchNum
                    serviceCenterSearchNum = serviceCenter.getSearchNum();
                }
                updateRegistration(0, serviceCenterSearchNum);


                if (serviceCenterSearchNum != null) {
                    // read ServiceCenter.searchNum.get()
                    searchNumGet = serviceCenterSearchNum.get();
                }


                // format ServiceCenter.searchNum.get() with @string/service_search_result
                serviceCenterSearchNumBoxingGetResourcesGetStringServiceCenterSearchNumGet = this.searchResultText.getResources().getString(R.string.service_search_result, java.lang.Integer.valueOf(searchNumGet));
        }
        // 0x1c is flags 4, 3 and 2, covering the showEmpty path. With a null bean or a null
        // observable, the flag stays false and the empty layout is hidden.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (serviceCenter != null) {
                    // read ServiceCenter.showEmpty
                    serviceCenterShowEmpty = serviceCenter.getShowEmpty();
                }
                // Moves listener slot 2 to the current showEmpty observable.
                updateRegistration(2, serviceCenterShowEmpty);


                if (serviceCenterShowEmpty != null) {
                    // read ServiceCenter.showEmpty.get()
                    searchNumGet1 = serviceCenterShowEmpty.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(searchNumGet1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ServiceCenter.showEmpty.get() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONESearchNumGet = ((searchNumGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes come after all reads. Each write is guarded by the same mask as its read, so
        // untouched views keep their text.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emptyLayout.setVisibility(viewVISIBLEViewGONESearchNumGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null bean or a null searchNum, the count stays 0, so the formatted string
            // still shows 0 rather than blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchResultText, serviceCenterSearchNumBoxingGetResourcesGetStringServiceCenterSearchNumGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title from a missing bean or observable is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitleText, serviceCenterTabTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceCenter.searchNum
        flag 1 (0x2L): serviceCenter.tabTitle
        flag 2 (0x4L): serviceCenter.showEmpty
        flag 3 (0x8L): serviceCenter
        flag 4 (0x10L): null
        flag 5 (0x20L): serviceCenter.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): serviceCenter.showEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
