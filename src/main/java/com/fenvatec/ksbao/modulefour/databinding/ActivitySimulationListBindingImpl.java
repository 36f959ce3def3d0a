/*
 * Binds the observable fields of a CbaseBean to the views of the list screen. Setting uiData, or a
 * change in one of its five observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. Each observable is registered under its own local id, 0 to 4, through
 * updateRegistration, and onFieldChange maps a change on that id back to its bit.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.simulation.component.binding.OptionStyleLoader;

import com.fenvatec.ksbao.modulefour.R;

public class ActivitySimulationListBindingImpl extends ActivitySimulationListBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views placed by id: title_left at index 7 and recyclerView at 8. Indices 1 to 6 hold the
        // views that receive values in executeBindings, and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_left, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySimulationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySimulationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local ids 0 to 4 as switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags, so the tags are set back to null once the
        // views are placed.
        this.mboundView0.setTag(null);
        this.titleNameView.setTag(null);
        this.titleRightView.setTag(null);
        this.showOneIcon.setTag(null);
        this.showOneLayout.setTag(null);
        this.tagView.setTag(null);
        this.contentView.setTag(null);
        // Stores this binding on the root so that it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind now that every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and it lies in every mask tested in executeBindings (0x61, 0x62,
                // 0x64, 0x68, 0x70), so all five views refresh on the next pass. Assigning instead
                // of or-ing is enough because this one bit already selects every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed, including bits set by field changes, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not handled. A value that is not a
        // CbaseBean makes the cast throw ClassCastException.
        if (OptionStyleLoader.uiData == variableId) {
            setUiData((com.fenvatec.ksbao.baselib.entity.CbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiData(@Nullable com.fenvatec.ksbao.baselib.entity.CbaseBean UiData) {
        this.mUiData = UiData;
        synchronized(this) {
            // 0x20 lies in every refresh mask, so a new bean re-reads all five fields and moves
            // each registration from the old bean's observables to the new ones.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own uiData property before scheduling the refresh.
        notifyPropertyChanged(OptionStyleLoader.uiData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration. Returning
        // true tells the base class that the change should cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleRightChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShowOneChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleRightChanged(androidx.databinding.ObservableField<java.lang.String> UiDataTitleRightName, int fieldId) {
        // Only a change reported under OptionStyleLoader.ALL counts; any other fieldId returns
        // false. Bit 0x1 selects only the titleRightView refresh.
        if (fieldId == OptionStyleLoader.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowOneChanged(androidx.databinding.ObservableBoolean UiDataIsShowOne, int fieldId) {
        // Bit 0x2 selects only the visibility update of showOneIcon and showOneLayout.
        if (fieldId == OptionStyleLoader.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> UiDataContent, int fieldId) {
        // Bit 0x4 selects only the contentView refresh.
        if (fieldId == OptionStyleLoader.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleNameChanged(androidx.databinding.ObservableField<java.lang.String> UiDataTitleName, int fieldId) {
        // If titleName alone changes, dirtyFlags becomes 0x8. Of the masks only 0x68 matches, so
        // titleName is re-read and only titleNameView gets new text.
        if (fieldId == OptionStyleLoader.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> UiDataTag, int fieldId) {
        // Bit 0x10 selects only the tagView refresh.
        if (fieldId == OptionStyleLoader.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int UiDataIsShowOneViewVISIBLEViewGONE = 0;
        java.lang.String UiDataTitleRightNameGet = null;
        java.lang.String UiDataTagGet = null;
        com.fenvatec.ksbao.baselib.entity.CbaseBean uiData = mUiData;
        java.lang.String UiDataTitleNameGet = null;
        java.lang.String UiDataContentGet = null;
        boolean uiDataIsShowOneGet = false;
        androidx.databinding.ObservableField<java.lang.String> uiDataTitleRightName = null;
        androidx.databinding.ObservableBoolean uiDataIsShowOne = null;
        androidx.databinding.ObservableField<java.lang.String> uiDataContent = null;
        androidx.databinding.ObservableField<java.lang.String> uiDataTitleName = null;
        androidx.databinding.ObservableField<java.lang.String> uiDataTag = null;

        // 0x7f covers bits 0 to 6. If none is set, no read or write below runs, since every later
        // mask is a subset of it.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each block runs for its own bit, for 0x20 (a new bean) or for 0x40 (a full
                // invalidate). A null bean leaves the observable null, so the registration for
                // that slot is cleared and the view gets null text.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (uiData != null) {
                            // read uiData.titleRightName
                            uiDataTitleRightName = uiData.titleRightName;
                        }
                        updateRegistration(0, uiDataTitleRightName);

                        if (uiDataTitleRightName != null) {
                            // read uiData.titleRightName.get()
                            UiDataTitleRightNameGet = uiDataTitleRightName.get();
                        }
                }
                // A missing bean or a missing isShowOne reads as false, which gives View.GONE.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (uiData != null) {
                            // read uiData.isShowOne
                            uiDataIsShowOne = uiData.isShowOne;
                        }
                        updateRegistration(1, uiDataIsShowOne);

                        if (uiDataIsShowOne != null) {
                            // read uiData.isShowOne.get()
                            uiDataIsShowOneGet = uiDataIsShowOne.get();
                        }
                        if ((dirtyFlags & 0x62L) != 0) {
                            if (uiDataIsShowOneGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read uiData.isShowOne ? View.VISIBLE : View.GONE
                        UiDataIsShowOneViewVISIBLEViewGONE = ((uiDataIsShowOneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (uiData != null) {
                            // read uiData.content
                            uiDataContent = uiData.content;
                        }
                        updateRegistration(2, uiDataContent);

                        if (uiDataContent != null) {
                            // read uiData.content.get()
                            UiDataContentGet = uiDataContent.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (uiData != null) {
                            // read uiData.titleName
                            uiDataTitleName = uiData.titleName;
                        }
                        updateRegistration(3, uiDataTitleName);

                        if (uiDataTitleName != null) {
                            // read uiData.titleName.get()
                            UiDataTitleNameGet = uiDataTitleName.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (uiData != null) {
                            // read uiData.tag
                            uiDataTag = uiData.tag;
                        }
                        updateRegistration(4, uiDataTag);

                        if (uiDataTag != null) {
                            // read uiData.tag.get()
                            UiDataTagGet = uiDataTag.get();
                        }
                }
        }
        // All writes come after all reads, and each write is guarded by the same mask that
        // produced its value, so a view never receives a local that was not read on this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNameView, UiDataTitleNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRightView, UiDataTitleRightNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both views share one visibility value, so they always show or hide together.
            this.showOneIcon.setVisibility(UiDataIsShowOneViewVISIBLEViewGONE);
            this.showOneLayout.setVisibility(UiDataIsShowOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, UiDataTagGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, UiDataContentGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiData.titleRightName
        flag 1 (0x2L): uiData.isShowOne
        flag 2 (0x4L): uiData.content
        flag 3 (0x8L): uiData.titleName
        flag 4 (0x10L): uiData.tag
        flag 5 (0x20L): uiData
        flag 6 (0x40L): null
    flag mapping end*/
}
