/*
 * Binds a VideoListDataUiBean to the video list screen, copying its observable strings into text
 * views and its observable booleans into view visibility. setData, invalidateAll and the change
 * callbacks from onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock. It then re-reads only the bean fields
 * whose bits are set, re-registers the listener on each observable it read, and pushes the values
 * to the views. mDirtyFlags is the one piece of shared state, and every write to it happens inside
 * synchronized(this).
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map views to slots 9 to 12 of the bindings array; the constructor's casts take
        // slots 0 to 8 from the other mapped views, so the two sets of slot numbers must not
        // overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_ly, 9);
        sViewsWithIds.put(R.id.back_img, 10);
        sViewsWithIds.put(R.id.recycler_list, 11);
        sViewsWithIds.put(R.id.save_btn, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public ActivityVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, one slot for each index 0 to 12 used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, matching the nine observable ids 0 to 8 handled in
        // onFieldChange; each cast must match the view type in that slot or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags hands the views' tag slot back to app code now that mapping is done.
        this.headerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.resetPlan.setTag(null);
        this.selBtn.setTag(null);
        this.subTitleText.setTag(null);
        this.videoRlBottom.setTag(null);
        this.videoTvBottom.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass finds all the
        // views in place and sets every one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the all-fields bit and is part of every mask in executeBindings, so
                // assigning it rather than OR-ing loses no pending work.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData, field change or invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the data variable
        if (4 == variableId) {
            // A non-null argument of any other type throws ClassCastException here; null is
            // accepted and makes every bound view fall back to empty text and GONE.
            setData((com.norvetec.baodian.entity.VideoListDataUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.norvetec.baodian.entity.VideoListDataUiBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Every mask in executeBindings includes 0x200, so a new bean makes the next pass
            // re-read all nine fields and move each listener to the new bean's observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, and each case
        // sets bit 1 << localFieldId; for example, examName is id 6 and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onShowBottomLyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowExamLyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTabRightBtnChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEmptyTxtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTabTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onShowEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onExamNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onShowRightBtnChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onDonBottomLeftBtnChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onShowBottomLyChanged(androidx.databinding.ObservableBoolean ShowBottomLy, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowExamLyChanged(androidx.databinding.ObservableBoolean ShowExamLy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabRightBtnChanged(androidx.databinding.ObservableField<java.lang.String> TabRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyTxtChanged(androidx.databinding.ObservableField<java.lang.String> EmptyTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabTitleChanged(androidx.databinding.ObservableField<java.lang.String> TabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowEmptyChanged(androidx.databinding.ObservableBoolean ShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onExamNameChanged(androidx.databinding.ObservableField<java.lang.String> ExamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRightBtnChanged(androidx.databinding.ObservableBoolean ShowRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest per-field bit, sitting just below the data bit 0x200 and the all bit
     * 0x400.
     */
    private boolean onDonBottomLeftBtnChanged(androidx.databinding.ObservableField<java.lang.String> DonBottomLeftBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.lang.String> dataTabTitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataTabRightBtn = null;
        androidx.databinding.ObservableBoolean dataShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> dataDonBottomLeftBtn = null;
        androidx.databinding.ObservableField<java.lang.String> dataExamName = null;
        androidx.databinding.ObservableBoolean dataShowRightBtn = null;
        androidx.databinding.ObservableField<java.lang.String> dataEmptyTxt = null;
        java.lang.String dataTabRightBtnGet = null;
        java.lang.String dataDonBottomLeftBtnGet = null;
        int dataShowEmptyViewGONEViewVISIBLE = 0;
        int dataShowRightBtnViewGONEViewVISIBLE = 0;
        java.lang.String dataTabTitleGet = null;
        java.lang.String dataEmptyTxtGet = null;
        java.lang.String dataExamNameGet = null;
        int dataShowExamLyViewGONEViewVISIBLE = 0;
        boolean dataShowBottomLyGet = false;
        boolean dataShowExamLyGet = false;
        boolean dataShowEmptyGet = false;
        boolean dataShowRightBtnGet = false;
        int dataShowBottomLyViewGONEViewVISIBLE = 0;
        // The bean is read once, so a setData during the pass cannot mix fields from two beans.
        com.norvetec.baodian.entity.VideoListDataUiBean data = mData;
        androidx.databinding.ObservableBoolean dataShowBottomLy = null;
        androidx.databinding.ObservableBoolean dataShowExamLy = null;

        // 0x7ff covers bits 0x1 through 0x400, so with no bit set nothing is read and, since every
        // later mask lies inside it, no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is all, data and showBottomLy; for example, if only showEmpty changed, the
            // flags are 0x20, this test fails and the block at 0x620 runs instead.
            if ((dirtyFlags & 0x601L) != 0) {

                        if (data != null) {
                            // read data.showBottomLy
                            dataShowBottomLy = data.getShowBottomLy();
                        }
                        // Registering after the read points the listener at the current
                        // observable; with a null bean the observable stays null, get() is skipped
                        // and the flag keeps false, giving GONE.
                        updateRegistration(0, dataShowBottomLy);


                        if (dataShowBottomLy != null) {
                            // read data.showBottomLy.get()
                            dataShowBottomLyGet = dataShowBottomLy.get();
                        }
                // The extra bits 0x800 and 0x1000 are set only on the local copy to mark which
                // branch applies; they lie above 0x7ff and match none of the masks tested later.
                if((dirtyFlags & 0x601L) != 0) {
                    if(dataShowBottomLyGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // read data.showBottomLy.get() ? View.VISIBLE : View.GONE
                        dataShowBottomLyViewGONEViewVISIBLE = (dataShowBottomLyGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {

                        if (data != null) {
                            // read data.showExamLy
                            dataShowExamLy = data.getShowExamLy();
                        }
                        updateRegistration(1, dataShowExamLy);


                        if (dataShowExamLy != null) {
                            // read data.showExamLy.get()
                            dataShowExamLyGet = dataShowExamLy.get();
                        }
                if((dirtyFlags & 0x602L) != 0) {
                    if(dataShowExamLyGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                        // read data.showExamLy.get() ? View.VISIBLE : View.GONE
                        dataShowExamLyViewGONEViewVISIBLE = (dataShowExamLyGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                        if (data != null) {
                            // read data.tabRightBtn
                            dataTabRightBtn = data.getTabRightBtn();
                        }
                        // With a null bean or a null observable the text stays null, which the
                        // text setter below applies as-is.
                        updateRegistration(2, dataTabRightBtn);


                        if (dataTabRightBtn != null) {
                            // read data.tabRightBtn.get()
                            dataTabRightBtnGet = dataTabRightBtn.get();
                        }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                        if (data != null) {
                            // read data.emptyTxt
                            dataEmptyTxt = data.getEmptyTxt();
                        }
                        updateRegistration(3, dataEmptyTxt);


                        if (dataEmptyTxt != null) {
                            // read data.emptyTxt.get()
                            dataEmptyTxtGet = dataEmptyTxt.get();
                        }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                        if (data != null) {
                            // read data.tabTitle
                            dataTabTitle = data.getTabTitle();
                        }
                        updateRegistration(4, dataTabTitle);


                        if (dataTabTitle != null) {
                            // read data.tabTitle.get()
                            dataTabTitleGet = dataTabTitle.get();
                        }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                        if (data != null) {
                            // read data.showEmpty
                            dataShowEmpty = data.getShowEmpty();
                        }
                        updateRegistration(5, dataShowEmpty);


                        if (dataShowEmpty != null) {
                            // read data.showEmpty.get()
                            dataShowEmptyGet = dataShowEmpty.get();
                        }
                // 0x8000 and 0x10000 likewise record the showEmpty branch on the local copy only.
                if((dirtyFlags & 0x620L) != 0) {
                    if(dataShowEmptyGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                        // read data.showEmpty.get() ? View.VISIBLE : View.GONE
                        dataShowEmptyViewGONEViewVISIBLE = (dataShowEmptyGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                        if (data != null) {
                            // read data.examName
                            dataExamName = data.getExamName();
                        }
                        updateRegistration(6, dataExamName);


                        if (dataExamName != null) {
                            // read data.examName.get()
                            dataExamNameGet = dataExamName.get();
                        }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                        if (data != null) {
                            // read data.showRightBtn
                            dataShowRightBtn = data.getShowRightBtn();
                        }
                        updateRegistration(7, dataShowRightBtn);


                        if (dataShowRightBtn != null) {
                            // read data.showRightBtn.get()
                            dataShowRightBtnGet = dataShowRightBtn.get();
                        }
                if((dirtyFlags & 0x680L) != 0) {
                    if(dataShowRightBtnGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                        // read data.showRightBtn.get() ? View.VISIBLE : View.GONE
                        dataShowRightBtnViewGONEViewVISIBLE = (dataShowRightBtnGet) ? View.VISIBLE : View.GONE;
            }
            // 0x700 is all, data and donBottomLeftBtn (0x100).
            if ((dirtyFlags & 0x700L) != 0) {

                        if (data != null) {
                            // read data.donBottomLeftBtn
                            dataDonBottomLeftBtn = data.getDonBottomLeftBtn();
                        }
                        updateRegistration(8, dataDonBottomLeftBtn);


                        if (dataDonBottomLeftBtn != null) {
                            // read data.donBottomLeftBtn.get()
                            dataDonBottomLeftBtnGet = dataDonBottomLeftBtn.get();
                        }
            }
        }
        // Each setter repeats its field's mask, so a view is written only when its own field, the
        // bean or everything is dirty.
        if ((dirtyFlags & 0x601L) != 0) {

            // The header's visibility follows showBottomLy: VISIBLE when true, GONE (no space
            // taken) when false.
            this.headerLayout.setVisibility(dataShowBottomLyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Both empty-state views share the showEmpty visibility; the text of mboundView8 is
            // set separately under 0x608, so it can change without toggling visibility.
            this.mboundView7.setVisibility(dataShowEmptyViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(dataShowEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataEmptyTxtGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // resetPlan shows the tabRightBtn text, and its visibility follows showRightBtn below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPlan, dataTabRightBtnGet);
        }
        // Visibility uses its own mask 0x680, so toggling showRightBtn does not rewrite the
        // button's text.
        if ((dirtyFlags & 0x680L) != 0) {

            this.resetPlan.setVisibility(dataShowRightBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // selBtn shows the donBottomLeftBtn string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selBtn, dataDonBottomLeftBtnGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, dataTabTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // videoRlBottom visibility follows showExamLy, and videoTvBottom shows examName.
            this.videoRlBottom.setVisibility(dataShowExamLyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTvBottom, dataExamNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
