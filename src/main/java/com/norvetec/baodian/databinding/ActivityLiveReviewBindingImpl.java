/*
 * Binds a LiveReviewUiBean to the activity_live_review views. The bean's two observable strings
 * become the texts of tabRightBtn and tabTitle; one observable boolean shows or hides an inner
 * RelativeLayout and TextView, and another shows or hides tabRightBtn. Each source has a dirty bit
 * in mDirtyFlags, and setUiBean, invalidateAll and the observable callbacks set those bits.
 * executeBindings takes and clears them, re-reads only the sources that are marked, re-registers
 * the current observables and pushes the results to the views. Bits 0x1 to 0x8 stand for the four
 * observables, 0x10 for a new bean and 0x20 for a full refresh.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class ActivityLiveReviewBindingImpl extends ActivityLiveReviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by id; slots 0 to 4 hold the root and the four views that
        // executeBindings writes to.
        sViewsWithIds.put(R.id.header_ly, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.recycler_live, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityLiveReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexed 0 to 7, matching the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityLiveReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each updateRegistration id (0 to 3) used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tabRightBtn.setTag(null);
        this.tabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all four write masks (0x31, 0x32, 0x34 and 0x38), so the next
                // pass recomputes and rewrites every bound view.
                mDirtyFlags = 0x20L;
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
        // Id 4 is the same id that setUiBean passes to notifyPropertyChanged; any other id returns
        // false and leaves the bean unchanged.
        if (4 == variableId) {
            setUiBean((com.norvetec.baodian.entity.LiveReviewUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiBean(@Nullable com.norvetec.baodian.entity.LiveReviewUiBean UiBean) {
        // A null bean is accepted; on the next pass both texts become null and the optional views
        // become GONE.
        this.mUiBean = UiBean;
        synchronized(this) {
            // Bit 0x10 appears in every mask, so every source is read again from the new bean and
            // re-registered, which moves the listeners off the old bean's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        // Announces the change first, then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches an updateRegistration id: 0 is the tabRightBtn text, 1 the
        // title, 2 showEmpty and 3 showRightBtn. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabRightBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowRightBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabRightBtn(androidx.databinding.ObservableField<java.lang.String> TabRightBtn, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 lies only in mask 0x31, so just the tabRightBtn text is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTitle(androidx.databinding.ObservableField<java.lang.String> TabTitle, int fieldId) {
        // Bit 0x2 lies only in mask 0x32, so just the title text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowEmpty(androidx.databinding.ObservableBoolean ShowEmpty, int fieldId) {
        // Bit 0x4 lies only in mask 0x34, so just the visibility of the two empty-state views is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowRightBtn(androidx.databinding.ObservableBoolean ShowRightBtn, int fieldId) {
        // Bit 0x8 lies only in mask 0x38, so just the visibility of tabRightBtn is recomputed; its
        // text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Works on a snapshot cleared under the lock, so a callback during this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in when the bean or an observable is null: texts stay null and booleans
        // stay false, which later maps to GONE.
        java.lang.String uiBeanTabRightBtnGet = null;
        int uiBeanShowEmptyViewVISIBLEViewGONE = 0;
        int uiBeanShowRightBtnViewVISIBLEViewGONE = 0;
        com.norvetec.baodian.entity.LiveReviewUiBean uiBean = mUiBean;
        java.lang.String uiBeanTabTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> uiBeanTabRightBtn = null;
        androidx.databinding.ObservableField<java.lang.String> uiBeanTabTitle = null;
        androidx.databinding.ObservableBoolean uiBeanShowEmpty = null;
        boolean uiBeanShowEmptyGet = false;
        androidx.databinding.ObservableBoolean uiBeanShowRightBtn = null;
        boolean uiBeanShowRightBtnGet = false;

        // 0x3f covers bits 0x1 to 0x20, every bit these methods set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // A bean swap (0x10) gives 0x10 & 0x31 = 0x10, so the text is re-read from the new
            // bean; a showEmpty change alone (0x4) gives 0x4 & 0x31 = 0 and skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (uiBean != null) {
                        // read uiBean.tabRightBtn
                        uiBeanTabRightBtn = uiBean.getTabRightBtn();
                    }
                    // Runs even when the observable is null, re-pointing local field 0 at whatever
                    // the bean now holds, so later changes reach onFieldChange case 0.
                    updateRegistration(0, uiBeanTabRightBtn);


                    if (uiBeanTabRightBtn != null) {
                        // read uiBean.tabRightBtn.get()
                        uiBeanTabRightBtnGet = uiBeanTabRightBtn.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (uiBean != null) {
                        // read uiBean.tabTitle
                        uiBeanTabTitle = uiBean.getTabTitle();
                    }
                    updateRegistration(1, uiBeanTabTitle);


                    if (uiBeanTabTitle != null) {
                        // read uiBean.tabTitle.get()
                        uiBeanTabTitleGet = uiBeanTabTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (uiBean != null) {
                        // read uiBean.showEmpty
                        uiBeanShowEmpty = uiBean.getShowEmpty();
                    }
                    updateRegistration(2, uiBeanShowEmpty);


                    if (uiBeanShowEmpty != null) {
                        // read uiBean.showEmpty.get()
                        uiBeanShowEmptyGet = uiBeanShowEmpty.get();
                    }
                // Repeats the enclosing test, so it always holds here. The 0x100 and 0x200 bits go
                // into the local copy only, never into mDirtyFlags.
                if((dirtyFlags & 0x34L) != 0) {
                    if(uiBeanShowEmptyGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read uiBean.showEmpty.get() ? View.VISIBLE : View.GONE
                    uiBeanShowEmptyViewVISIBLEViewGONE = ((uiBeanShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (uiBean != null) {
                        // read uiBean.showRightBtn
                        uiBeanShowRightBtn = uiBean.getShowRightBtn();
                    }
                    updateRegistration(3, uiBeanShowRightBtn);


                    if (uiBeanShowRightBtn != null) {
                        // read uiBean.showRightBtn.get()
                        uiBeanShowRightBtnGet = uiBeanShowRightBtn.get();
                    }
                // As above, this test always holds; 0x40 and 0x80 are set only in the local copy.
                if((dirtyFlags & 0x38L) != 0) {
                    if(uiBeanShowRightBtnGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read uiBean.showRightBtn.get() ? View.VISIBLE : View.GONE
                    uiBeanShowRightBtnViewVISIBLEViewGONE = ((uiBeanShowRightBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Both views get the same value: VISIBLE when showEmpty is true, and GONE when it is false
        // or when the bean or the field is null.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(uiBeanShowEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(uiBeanShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Null text from a missing bean or observable is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabRightBtn, uiBeanTabRightBtnGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility is written under a separate mask from the text, so a text-only change
            // (0x1) leaves visibility as it was.
            this.tabRightBtn.setVisibility(uiBeanShowRightBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Written only when 0x2, 0x10 or 0x20 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitle, uiBeanTabTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
