/*
 * Keeps the video menu screen's title, right button, exam bar and empty-state views in step with
 * one VideoListDataUiBean. Setting the bean, or a change in any of its seven observables, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock. It then re-reads only the sections whose bits are set, re-registers
 * listeners on the observables it finds and pushes text and visibility to the views. The flag
 * mapping at the end of the class names each bit, and every mask in executeBindings must agree
 * with it.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoListDataUiBean;

public class ActivityVideoMenuBindingImpl extends ActivityVideoMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots here: the header at 7,
        // the back image at 8 and the list at 9. Slots 0 to 6 are filled from the views that carry
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_ly, 7);
        sViewsWithIds.put(R.id.back_img, 8);
        sViewsWithIds.put(R.id.recycler_menu, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Starts with every bit set, so the object never begins by reporting no pending work; the
     * constructor's invalidateAll then replaces this with 0x100.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, which is every index the constructor below reads from
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityVideoMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields. It matches ids 0 to 6, which
        // onFieldChange dispatches on and which executeBindings passes to updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rightBtnText.setTag(null);
        this.titleText.setTag(null);
        this.videoRlBottom.setTag(null);
        this.examNameText.setTag(null);
        setRootTag(root);
        // Queues a full refresh so the first executeBindings writes every bound view even before a
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces all pending bits with 0x100, which lies inside every section
                // mask in executeBindings (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0), so
                // every section is recomputed on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work until executeBindings snapshots the flags and
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id that setVideoListData passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setVideoListData((com.norvetec.baodian.entity.VideoListDataUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoListData(@Nullable com.norvetec.baodian.entity.VideoListDataUiBean VideoListData) {
        this.mVideoListData = VideoListData;
        synchronized(this) {
            // Bit 0x80 is part of all seven section masks, so a new bean forces every observable
            // to be read and registered again. For example, 0x181 & 0x80 is non-zero, so the exam
            // bar visibility is taken from the new bean's showExamLy.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 showExamLy, 1 tabRightBtn, 2
        // emptyTxt, 3 tabTitle, 4 showEmpty, 5 examName, 6 showRightBtn. Returning true makes the
        // base class request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onShowExamLyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTabRightBtnChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEmptyTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTabTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onShowEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onExamNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onShowRightBtnChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowExamLyChanged(androidx.databinding.ObservableBoolean ShowExamLy, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean or ObservableField sends when its value is set.
        // Any other id sets no bit and causes no rebind. Each of the seven handlers works this way
        // with its own bit, from 0x1 up to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabRightBtnChanged(androidx.databinding.ObservableField<java.lang.String> TabRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyTextChanged(androidx.databinding.ObservableField<java.lang.String> EmptyTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabTitleChanged(androidx.databinding.ObservableField<java.lang.String> TabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowEmptyChanged(androidx.databinding.ObservableBoolean ShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onExamNameChanged(androidx.databinding.ObservableField<java.lang.String> ExamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRightBtnChanged(androidx.databinding.ObservableBoolean ShowRightBtn, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses the same bean.
        VideoListDataUiBean videoListData = mVideoListData;
        int videoListDataShowExamLyVisibility = 0;
        String videoListDataTabRightBtnGet = null;
        String videoListDataEmptyTxtGet = null;
        String videoListDataTabTitleGet = null;
        int videoListDataShowEmptyVisibility = 0;
        String videoListDataExamNameGet = null;
        int videoListDataShowRightBtnVisibility = 0;

        // 0x1ff covers bits 0 to 8: the seven observables, the bean and the full-refresh bit. If
        // none of them is set, nothing is recomputed.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each section mask is its own observable bit plus 0x80 and 0x100, so 0x181 = 0x100 |
            // 0x80 | 0x1. When only showExamLy fires, dirtyFlags is 0x1, so this section runs and
            // the other six are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean videoListDataShowExamLy = null;
                boolean videoListDataShowExamLyGet = false;
                if (videoListData != null) {
                    // read videoListData.showExamLy
                    videoListDataShowExamLy = videoListData.getShowExamLy();
                }
                // Points the listener for local field 0 at the current observable. Passing null,
                // when the bean or its field is null, drops the old listener, so a replaced bean
                // stops triggering rebinds.
                updateRegistration(0, videoListDataShowExamLy);

                if (videoListDataShowExamLy != null) {
                    // read videoListData.showExamLy.get()
                    videoListDataShowExamLyGet = videoListDataShowExamLy.get();
                }
                // The branch taken is recorded only in the local copy, as 0x4000 or 0x2000 (flags
                // 14 and 13 of the mapping). A null bean or null observable leaves the value
                // false, which hides the bar with GONE.
                if (videoListDataShowExamLyGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read videoListData.showExamLy.get() ? View.VISIBLE : View.GONE
                videoListDataShowExamLyVisibility = videoListDataShowExamLyGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> videoListDataTabRightBtn = null;
                if (videoListData != null) {
                    // read videoListData.tabRightBtn
                    videoListDataTabRightBtn = videoListData.getTabRightBtn();
                }
                // Same pattern for local field 1. With a null bean or field, the text stays null
                // and setText below writes null to the right button.
                updateRegistration(1, videoListDataTabRightBtn);

                if (videoListDataTabRightBtn != null) {
                    // read videoListData.tabRightBtn.get()
                    videoListDataTabRightBtnGet = videoListDataTabRightBtn.get();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> videoListDataEmptyTxt = null;
                if (videoListData != null) {
                    // read videoListData.emptyTxt
                    videoListDataEmptyTxt = videoListData.getEmptyTxt();
                }
                // Local field 2; the empty-state text is read here but written later, under the
                // same 0x184 mask.
                updateRegistration(2, videoListDataEmptyTxt);

                if (videoListDataEmptyTxt != null) {
                    // read videoListData.emptyTxt.get()
                    videoListDataEmptyTxtGet = videoListDataEmptyTxt.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> videoListDataTabTitle = null;
                if (videoListData != null) {
                    // read videoListData.tabTitle
                    videoListDataTabTitle = videoListData.getTabTitle();
                }
                // Local field 3; the title text follows the same null handling as the other text
                // sections.
                updateRegistration(3, videoListDataTabTitle);

                if (videoListDataTabTitle != null) {
                    // read videoListData.tabTitle.get()
                    videoListDataTabTitleGet = videoListDataTabTitle.get();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                ObservableBoolean videoListDataShowEmpty = null;
                boolean videoListDataShowEmptyGet = false;
                if (videoListData != null) {
                    // read videoListData.showEmpty
                    videoListDataShowEmpty = videoListData.getShowEmpty();
                }
                updateRegistration(4, videoListDataShowEmpty);

                if (videoListDataShowEmpty != null) {
                    // read videoListData.showEmpty.get()
                    videoListDataShowEmptyGet = videoListDataShowEmpty.get();
                }
                // The 0x1000 or 0x800 bit records the branch. The resulting visibility is applied
                // below to both the empty-state container and its text view.
                if (videoListDataShowEmptyGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read videoListData.showEmpty.get() ? View.VISIBLE : View.GONE
                videoListDataShowEmptyVisibility = videoListDataShowEmptyGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> videoListDataExamName = null;
                if (videoListData != null) {
                    // read videoListData.examName
                    videoListDataExamName = videoListData.getExamName();
                }
                // Local field 5 feeds the exam name text shown inside the exam bar.
                updateRegistration(5, videoListDataExamName);

                if (videoListDataExamName != null) {
                    // read videoListData.examName.get()
                    videoListDataExamNameGet = videoListDataExamName.get();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean videoListDataShowRightBtn = null;
                boolean videoListDataShowRightBtnGet = false;
                if (videoListData != null) {
                    // read videoListData.showRightBtn
                    videoListDataShowRightBtn = videoListData.getShowRightBtn();
                }
                updateRegistration(6, videoListDataShowRightBtn);

                if (videoListDataShowRightBtn != null) {
                    // read videoListData.showRightBtn.get()
                    videoListDataShowRightBtnGet = videoListDataShowRightBtn.get();
                }
                // The 0x400 or 0x200 bit records the branch. A false or missing showRightBtn gives
                // GONE for the right button.
                if (videoListDataShowRightBtnGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read videoListData.showRightBtn.get() ? View.VISIBLE : View.GONE
                videoListDataShowRightBtnVisibility = videoListDataShowRightBtnGet ? View.VISIBLE : View.GONE;
            }
        }
            // Each write uses the same mask as the section that produced its value, so a view
            // whose section was skipped keeps its state. Without the guard it would receive the
            // defaults: null text or visibility 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x190L) != 0) {
                this.mboundView5.setVisibility(videoListDataShowEmptyVisibility);
                this.mboundView6.setVisibility(videoListDataShowEmptyVisibility);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // mboundView6 takes its visibility from showEmpty above and its text from emptyTxt
                // here, so the two can change independently.
                TextViewBindingAdapter.setText(this.mboundView6, videoListDataEmptyTxtGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                TextViewBindingAdapter.setText(this.rightBtnText, videoListDataTabRightBtnGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // rightBtnText gets its text and its visibility under two separate masks (0x182
                // and 0x1c0), so a label change does not touch visibility.
                this.rightBtnText.setVisibility(videoListDataShowRightBtnVisibility);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, videoListDataTabTitleGet);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // The exam bar's visibility comes from showExamLy; the exam name text inside it is
                // set separately from examName.
                this.videoRlBottom.setVisibility(videoListDataShowExamLyVisibility);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                TextViewBindingAdapter.setText(this.examNameText, videoListDataExamNameGet);
            }
    }
    /* flag mapping
        flag 0 (0x1L): videoListData.showExamLy
        flag 1 (0x2L): videoListData.tabRightBtn
        flag 2 (0x4L): videoListData.emptyTxt
        flag 3 (0x8L): videoListData.tabTitle
        flag 4 (0x10L): videoListData.showEmpty
        flag 5 (0x20L): videoListData.examName
        flag 6 (0x40L): videoListData.showRightBtn
        flag 7 (0x80L): videoListData
        flag 8 (0x100L): null
        flag 9 (0x200L): videoListData.showRightBtn.get() is false
        flag 10 (0x400L): videoListData.showRightBtn.get() is true
        flag 11 (0x800L): videoListData.showEmpty.get() is false
        flag 12 (0x1000L): videoListData.showEmpty.get() is true
        flag 13 (0x2000L): videoListData.showExamLy.get() is false
        flag 14 (0x4000L): videoListData.showExamLy.get() is true
    flag mapping end*/
}
