/*
 * Binds the video chapter list screen to a VideoChapterListDataUiBean. setChapterData stores the
 * bean and marks it dirty, and executeBindings later reads the bean's nine observable fields and
 * pushes their text and visibility into the views. Each observable gets a slot number from 0 to 8,
 * and updateRegistration attaches a listener per slot. A change on slot n comes back through
 * onFieldChange, which ORs the matching bit into mDirtyFlags. Every read and write of mDirtyFlags
 * in this class happens inside synchronized(this), and executeBindings takes and clears the whole
 * mask at once, so one pass updates only the views whose bits were set.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvetec.baodian.R;

public class ActivityVideoChapterListBindingImpl extends ActivityVideoChapterListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that carry no binding expression to fixed indices 9 to 12 of the 13-entry
        // bindings array that mapBindings fills. The lower indices hold the root (0) and the views
        // at 1 to 8 that the constructor also uses.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_ly, 9);
        sViewsWithIds.put(R.id.back_img, 10);
        sViewsWithIds.put(R.id.chapter_list, 11);
        sViewsWithIds.put(R.id.save_btn, 12);
    }

    /**
     * rootLayout, emptyLayout and emptyText are held on this type rather than the parent type;
     * they come from bindings[0], [7] and [8].
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    // 记录位
    public long mDirtyFlags = -1L;

    /**
     * Builds the bindings array from the root view, using the two static tables to place the views
     * that have ids, then hands it to the array constructor.
     */
    public ActivityVideoChapterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityVideoChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding can listen on, one for each bean field
        // handled in onFieldChange.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[10] // back_img
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ExpandableListView) bindings[11] // chapter_list
                , (android.widget.RelativeLayout) bindings[9] // header_ly
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12] // save_btn
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        // Clearing the tag on each bound view removes the marker that mapBindings used to locate
        // it.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[7];
        this.emptyLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[8];
        this.emptyText.setTag(null);
        this.resetPlan.setTag(null);
        this.selBtn.setTag(null);
        this.tabTitleText.setTag(null);
        this.videoRlBottom.setTag(null);
        this.videoTvBottom.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1 with the single bit 0x400.
                // That bit is part of every view mask in executeBindings (0x601, 0x602 and so on),
                // so the next pass rewrites every bound view.
                mDirtyFlags = 0x400L;
        }
        // Only asks for a later executeBindings pass; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setChapterData passes to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (4 == variableId) {
            setChapterData((com.norvetec.baodian.entity.VideoChapterListDataUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterData(@Nullable com.norvetec.baodian.entity.VideoChapterListDataUiBean ChapterData) {
        this.mChapterData = ChapterData;
        synchronized(this) {
            // 0x200 lies inside every view mask, so replacing the bean refreshes all nine reads.
            // Passing null leaves every string null and every toggled view GONE.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding's chapterData property that it changed, before a rebind
        // is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // n must match the n used there. The cast relies on that slot holding the
        // ObservableBoolean or ObservableField<String> read for it.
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
    /**
     * fieldId 0 is what an ObservableBoolean or ObservableField reports on set(). Only then is bit
     * 0x1 marked and true returned, which makes the caller request a rebind; other ids are
     * ignored. The eight handlers below follow the same pattern with their own bit.
     */
    private boolean onShowBottomLyChanged(androidx.databinding.ObservableBoolean ShowBottomLy, int fieldId) {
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
    /**
     * For example, tabTitle.set("x") arrives here as bit 0x10. The next pass then runs only the
     * 0x610 block and rewrites only tabTitleText.
     */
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
        // Taking and zeroing the mask under the lock means a change that arrives while the views
        // are being written sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A visibility local is applied only under the same mask that computes it, so its default
        // 0 never reaches a view. The null text defaults do reach the views when the bean or the
        // field is null.
        java.lang.String chapterDataDonBottomLeftBtnGet = null;
        int chapterDataShowExamLyViewVISIBLEViewGONE = 0;
        // The bean is read once into a local, so every field in this pass comes from the same bean
        // even if setChapterData runs meanwhile.
        com.norvetec.baodian.entity.VideoChapterListDataUiBean chapterData = mChapterData;
        int chapterDataShowBottomLyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> chapterDataTabRightBtn = null;
        java.lang.String chapterDataEmptyTxtGet = null;
        java.lang.String chapterDataTabTitleGet = null;
        androidx.databinding.ObservableBoolean chapterDataShowBottomLy = null;
        java.lang.String chapterDataExamNameGet = null;
        int chapterDataShowRightBtnViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> chapterDataEmptyTxt = null;
        androidx.databinding.ObservableField<java.lang.String> chapterDataTabTitle = null;
        int chapterDataShowEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> chapterDataDonBottomLeftBtn = null;
        boolean chapterDataShowBottomLyGet = false;
        java.lang.String chapterDataTabRightBtnGet = null;
        androidx.databinding.ObservableBoolean chapterDataShowEmpty = null;
        boolean chapterDataShowEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> chapterDataExamName = null;
        boolean chapterDataShowExamLyGet = false;
        boolean chapterDataShowRightBtnGet = false;
        androidx.databinding.ObservableBoolean chapterDataShowExamLy = null;
        androidx.databinding.ObservableBoolean chapterDataShowRightBtn = null;

        // 0x7ff covers bits 0 to 10: the nine field bits, the bean bit 0x200 and the full-refresh
        // bit 0x400. Each inner mask is 0x600 plus one field bit, e.g. 0x601 = 0x400 | 0x200 |
        // 0x1. A field is therefore re-read when it changed itself, when the bean was replaced, or
        // after invalidateAll.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null bean the observable stays null, so the get() below is skipped
                    // and the flag stays false, which gives GONE.
                    if (chapterData != null) {
                        // read chapterData.showBottomLy
                        chapterDataShowBottomLy = chapterData.getShowBottomLy();
                    }
                    // Registering on every pass keeps slot 0 pointed at whatever ObservableBoolean
                    // the bean currently returns, so a bean that swaps its field object is still
                    // followed.
                    updateRegistration(0, chapterDataShowBottomLy);


                    if (chapterDataShowBottomLy != null) {
                        // read chapterData.showBottomLy.get()
                        chapterDataShowBottomLyGet = chapterDataShowBottomLy.get();
                    }
                // These extra bits are ORed into the local copy only. They record which side of
                // the boolean was taken and are not written back to mDirtyFlags.
                if((dirtyFlags & 0x601L) != 0) {
                    if(chapterDataShowBottomLyGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read chapterData.showBottomLy.get() ? View.VISIBLE : View.GONE
                    chapterDataShowBottomLyViewVISIBLEViewGONE = ((chapterDataShowBottomLyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (chapterData != null) {
                        // read chapterData.showExamLy
                        chapterDataShowExamLy = chapterData.getShowExamLy();
                    }
                    updateRegistration(1, chapterDataShowExamLy);


                    if (chapterDataShowExamLy != null) {
                        // read chapterData.showExamLy.get()
                        chapterDataShowExamLyGet = chapterDataShowExamLy.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(chapterDataShowExamLyGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read chapterData.showExamLy.get() ? View.VISIBLE : View.GONE
                    chapterDataShowExamLyViewVISIBLEViewGONE = ((chapterDataShowExamLyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text fields are read the same way but need no branch. A null bean or a null field
            // leaves the string null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (chapterData != null) {
                        // read chapterData.tabRightBtn
                        chapterDataTabRightBtn = chapterData.getTabRightBtn();
                    }
                    updateRegistration(2, chapterDataTabRightBtn);


                    if (chapterDataTabRightBtn != null) {
                        // read chapterData.tabRightBtn.get()
                        chapterDataTabRightBtnGet = chapterDataTabRightBtn.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (chapterData != null) {
                        // read chapterData.emptyTxt
                        chapterDataEmptyTxt = chapterData.getEmptyTxt();
                    }
                    updateRegistration(3, chapterDataEmptyTxt);


                    if (chapterDataEmptyTxt != null) {
                        // read chapterData.emptyTxt.get()
                        chapterDataEmptyTxtGet = chapterDataEmptyTxt.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (chapterData != null) {
                        // read chapterData.tabTitle
                        chapterDataTabTitle = chapterData.getTabTitle();
                    }
                    updateRegistration(4, chapterDataTabTitle);


                    if (chapterDataTabTitle != null) {
                        // read chapterData.tabTitle.get()
                        chapterDataTabTitleGet = chapterDataTabTitle.get();
                    }
            }
            // A single showEmpty value later sets the visibility of both emptyLayout and
            // emptyText.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (chapterData != null) {
                        // read chapterData.showEmpty
                        chapterDataShowEmpty = chapterData.getShowEmpty();
                    }
                    updateRegistration(5, chapterDataShowEmpty);


                    if (chapterDataShowEmpty != null) {
                        // read chapterData.showEmpty.get()
                        chapterDataShowEmptyGet = chapterDataShowEmpty.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(chapterDataShowEmptyGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read chapterData.showEmpty.get() ? View.VISIBLE : View.GONE
                    chapterDataShowEmptyViewVISIBLEViewGONE = ((chapterDataShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (chapterData != null) {
                        // read chapterData.examName
                        chapterDataExamName = chapterData.getExamName();
                    }
                    updateRegistration(6, chapterDataExamName);


                    if (chapterDataExamName != null) {
                        // read chapterData.examName.get()
                        chapterDataExamNameGet = chapterDataExamName.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (chapterData != null) {
                        // read chapterData.showRightBtn
                        chapterDataShowRightBtn = chapterData.getShowRightBtn();
                    }
                    updateRegistration(7, chapterDataShowRightBtn);


                    if (chapterDataShowRightBtn != null) {
                        // read chapterData.showRightBtn.get()
                        chapterDataShowRightBtnGet = chapterDataShowRightBtn.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(chapterDataShowRightBtnGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read chapterData.showRightBtn.get() ? View.VISIBLE : View.GONE
                    chapterDataShowRightBtnViewVISIBLEViewGONE = ((chapterDataShowRightBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (chapterData != null) {
                        // read chapterData.donBottomLeftBtn
                        chapterDataDonBottomLeftBtn = chapterData.getDonBottomLeftBtn();
                    }
                    updateRegistration(8, chapterDataDonBottomLeftBtn);


                    if (chapterDataDonBottomLeftBtn != null) {
                        // read chapterData.donBottomLeftBtn.get()
                        chapterDataDonBottomLeftBtnGet = chapterDataDonBottomLeftBtn.get();
                    }
            }
        }
        // Each view write uses the same mask as the read that fed it, so a view is touched only
        // when its source value was recomputed in this pass.
        if ((dirtyFlags & 0x601L) != 0) {
            this.contentLayout.setVisibility(chapterDataShowBottomLyViewVISIBLEViewGONE);
        }
        // emptyLayout and emptyText always get the same visibility; e.g. showEmpty false gives
        // GONE for both, whatever emptyTxt holds.
        if ((dirtyFlags & 0x620L) != 0) {
            this.emptyLayout.setVisibility(chapterDataShowEmptyViewVISIBLEViewGONE);
            this.emptyText.setVisibility(chapterDataShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // TextViewBindingAdapter.setText skips the view when the new text matches the current
            // one, so a full refresh leaves unchanged text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, chapterDataEmptyTxtGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPlan, chapterDataTabRightBtnGet);
        }
        // resetPlan takes its text from tabRightBtn (0x604) and its visibility from showRightBtn
        // (0x680), so either one can change without the other being rewritten.
        if ((dirtyFlags & 0x680L) != 0) {
            this.resetPlan.setVisibility(chapterDataShowRightBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // selBtn takes the donBottomLeftBtn text, not tabTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selBtn, chapterDataDonBottomLeftBtnGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitleText, chapterDataTabTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // videoRlBottom is toggled by showExamLy, and its text comes from examName.
            this.videoRlBottom.setVisibility(chapterDataShowExamLyViewVISIBLEViewGONE);
        }
        // videoTvBottom gets the examName text on bit 0x40, separately from the showExamLy
        // visibility applied to videoRlBottom.
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTvBottom, chapterDataExamNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chapterData.showBottomLy
        flag 1 (0x2L): chapterData.showExamLy
        flag 2 (0x4L): chapterData.tabRightBtn
        flag 3 (0x8L): chapterData.emptyTxt
        flag 4 (0x10L): chapterData.tabTitle
        flag 5 (0x20L): chapterData.showEmpty
        flag 6 (0x40L): chapterData.examName
        flag 7 (0x80L): chapterData.showRightBtn
        flag 8 (0x100L): chapterData.donBottomLeftBtn
        flag 9 (0x200L): chapterData
        flag 10 (0x400L): null
        flag 11 (0x800L): !chapterData.showBottomLy.get()
        flag 12 (0x1000L): chapterData.showBottomLy.get()
        flag 13 (0x2000L): !chapterData.showRightBtn.get()
        flag 14 (0x4000L): chapterData.showRightBtn.get()
        flag 15 (0x8000L): !chapterData.showEmpty.get()
        flag 16 (0x10000L): chapterData.showEmpty.get()
        flag 17 (0x20000L): !chapterData.showExamLy.get()
        flag 18 (0x40000L): chapterData.showExamLy.get()
    flag mapping end*/
}
