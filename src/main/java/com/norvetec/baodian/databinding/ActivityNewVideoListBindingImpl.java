/*
 * Binds a VideoChapterListDataUiBean to the video list screen. Seven observables on the bean set
 * the tab title, the right button's text and visibility, the exam row's visibility and name, and
 * the empty view's text and visibility. setChapterListData and each observable's change handler
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * rereads the matching observables, re-registers listeners on them, and writes only to the views
 * whose bits were set. Bit 7 marks a new bean and bit 8 a full invalidation, and both are part of
 * every mask.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoChapterListDataUiBean;

public class ActivityNewVideoListBindingImpl extends ActivityNewVideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header, back button and menu list are found by id into slots 7 to 9, after the
        // tagged views in slots 0 to 6. Their tags are not cleared.
        sViewsWithIds.put(R.id.header_ly, 7);
        sViewsWithIds.put(R.id.back_img, 8);
        sViewsWithIds.put(R.id.recycler_menu, 9);
    }
    /**
     * These views are declared here rather than in the parent and are taken from slots 0, 5 and 6.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TextView emptyText;

    public ActivityNewVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: tagged views 0 to 6 plus id-listed views 7 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityNewVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches observable slots 0 to 6 used by updateRegistration and onFieldChange. The
        // casts follow the parent constructor's parameter order, so backImg comes from slot 8 and
        // tabTitle from slot 1.
        super(bindingComponent, root, 7
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Each tagged view's tag is cleared once the view is stored.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[5];
        this.emptyLayout.setTag(null);
        this.emptyText = (TextView) bindings[6];
        this.emptyText.setTag(null);
        this.tabRightBtn.setTag(null);
        this.tabTitle.setTag(null);
        this.examLy.setTag(null);
        this.examName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. Each of the seven masks in executeBindings
                // contains it, so the next pass refreshes every bound view.
                mDirtyFlags = 0x100L;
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
        // 4 is the only variable id accepted here. Other ids return false and change nothing.
        if (4 == variableId) {
            setChapterListData((VideoChapterListDataUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterListData(@Nullable VideoChapterListDataUiBean ChapterListData) {
        // 0x80 is in every mask, so a new or null bean makes the next pass reread all seven
        // observables and move every registration to the new bean's fields.
        this.mChapterListData = ChapterListData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n was registered for one observable in executeBindings, and its handler sets bit
        // 1<<n. For example, a showEmpty change arrives as slot 4 and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeChapterListDataShowExamLy((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChapterListDataTabRightBtn((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeChapterListDataEmptyTxt((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeChapterListDataTabTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeChapterListDataShowEmpty((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeChapterListDataExamName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeChapterListDataShowRightBtn((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChapterListDataShowExamLy(ObservableBoolean ChapterListDataShowExamLy, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Returning true asks for a
        // rebind, and false means there is nothing to do. The six handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterListDataTabRightBtn(ObservableField<String> ChapterListDataTabRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterListDataEmptyTxt(ObservableField<String> ChapterListDataEmptyTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterListDataTabTitle(ObservableField<String> ChapterListDataTabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterListDataShowEmpty(ObservableBoolean ChapterListDataShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterListDataExamName(ObservableField<String> ChapterListDataExamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterListDataShowRightBtn(ObservableBoolean ChapterListDataShowRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chapterListDataTabRightBtnGet = null;
        ObservableBoolean chapterListDataShowRightBtn = null;
        String chapterListDataEmptyTxtGet = null;
        String chapterListDataTabTitleGet = null;
        // The field is read once so every block in this pass works on the same bean.
        VideoChapterListDataUiBean chapterListData = mChapterListData;
        boolean chapterListDataShowEmptyGet = false;
        ObservableField<String> chapterListDataTabRightBtn = null;
        ObservableField<String> chapterListDataEmptyTxt = null;
        ObservableField<String> chapterListDataTabTitle = null;
        ObservableField<String> chapterListDataExamName = null;
        String chapterListDataExamNameGet = null;
        ObservableBoolean chapterListDataShowExamLy = null;
        boolean chapterListDataShowRightBtnGet = false;
        ObservableBoolean chapterListDataShowEmpty = null;
        boolean chapterListDataShowExamLyGet = false;

        // 0x1ff covers bits 0 to 8, and each block then tests its own bit together with 0x80 and
        // 0x100. Worked example: a tabTitle change leaves dirtyFlags at 0x8, so only the 0x188
        // block reads tabTitle, and later only the tab title text is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // When the bean is null the observable stays null, updateRegistration drops
                    // any listener left on the previous bean, and the flag stays false. As a
                    // result the exam row is hidden.
                    if (chapterListData != null) {
                        // read chapterListData.showExamLy
                        chapterListDataShowExamLy = chapterListData.getShowExamLy();
                    }
                    updateRegistration(0, chapterListDataShowExamLy);


                    if (chapterListDataShowExamLy != null) {
                        // read chapterListData.showExamLy.get()
                        chapterListDataShowExamLyGet = chapterListDataShowExamLy.get();
                    }
                    // record the chosen branch in the local flags
                    dirtyFlags |= chapterListDataShowExamLyGet ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (chapterListData != null) {
                        // read chapterListData.tabRightBtn
                        chapterListDataTabRightBtn = chapterListData.getTabRightBtn();
                    }
                    updateRegistration(1, chapterListDataTabRightBtn);


                    if (chapterListDataTabRightBtn != null) {
                        // read chapterListData.tabRightBtn.get()
                        chapterListDataTabRightBtnGet = chapterListDataTabRightBtn.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (chapterListData != null) {
                        // read chapterListData.emptyTxt
                        chapterListDataEmptyTxt = chapterListData.getEmptyTxt();
                    }
                    updateRegistration(2, chapterListDataEmptyTxt);


                    if (chapterListDataEmptyTxt != null) {
                        // read chapterListData.emptyTxt.get()
                        chapterListDataEmptyTxtGet = chapterListDataEmptyTxt.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (chapterListData != null) {
                        // read chapterListData.tabTitle
                        chapterListDataTabTitle = chapterListData.getTabTitle();
                    }
                    updateRegistration(3, chapterListDataTabTitle);


                    if (chapterListDataTabTitle != null) {
                        // read chapterListData.tabTitle.get()
                        chapterListDataTabTitleGet = chapterListDataTabTitle.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (chapterListData != null) {
                        // read chapterListData.showEmpty
                        chapterListDataShowEmpty = chapterListData.getShowEmpty();
                    }
                    updateRegistration(4, chapterListDataShowEmpty);


                    if (chapterListDataShowEmpty != null) {
                        // read chapterListData.showEmpty.get()
                        chapterListDataShowEmptyGet = chapterListDataShowEmpty.get();
                    }
                    dirtyFlags |= chapterListDataShowEmptyGet ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (chapterListData != null) {
                        // read chapterListData.examName
                        chapterListDataExamName = chapterListData.getExamName();
                    }
                    updateRegistration(5, chapterListDataExamName);


                    if (chapterListDataExamName != null) {
                        // read chapterListData.examName.get()
                        chapterListDataExamNameGet = chapterListDataExamName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (chapterListData != null) {
                        // read chapterListData.showRightBtn
                        chapterListDataShowRightBtn = chapterListData.getShowRightBtn();
                    }
                    updateRegistration(6, chapterListDataShowRightBtn);


                    if (chapterListDataShowRightBtn != null) {
                        // read chapterListData.showRightBtn.get()
                        chapterListDataShowRightBtnGet = chapterListDataShowRightBtn.get();
                    }
                    dirtyFlags |= chapterListDataShowRightBtnGet ? 0x400L : 0x200L;
            }
        }
        // The empty layout and its text share one flag, so they are shown or made GONE together.
        // With no bean, both are GONE.
        if ((dirtyFlags & 0x190L) != 0) {

            this.emptyLayout.setVisibility((chapterListDataShowEmptyGet) ? View.VISIBLE : View.GONE);
            this.emptyText.setVisibility((chapterListDataShowEmptyGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, chapterListDataEmptyTxtGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tabRightBtn, chapterListDataTabRightBtnGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The right button's visibility has its own bit, separate from its text, so the text
            // can be updated while the button stays hidden.
            this.tabRightBtn.setVisibility((chapterListDataShowRightBtnGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tabTitle, chapterListDataTabTitleGet);
        }
        // GONE, rather than INVISIBLE, lets the exam row take up no space when showExamLy is false
        // or missing.
        if ((dirtyFlags & 0x181L) != 0) {

            this.examLy.setVisibility((chapterListDataShowExamLyGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.examName, chapterListDataExamNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapterListData.showExamLy
        flag 1 (0x2L): chapterListData.tabRightBtn
        flag 2 (0x4L): chapterListData.emptyTxt
        flag 3 (0x8L): chapterListData.tabTitle
        flag 4 (0x10L): chapterListData.showEmpty
        flag 5 (0x20L): chapterListData.examName
        flag 6 (0x40L): chapterListData.showRightBtn
        flag 7 (0x80L): chapterListData
        flag 8 (0x100L): null
    flag mapping end*/
}
