/*
 * Keeps the activity_fraction_three views in step with a SeizeSixtyThreeUiBean. Setting uiData, or
 * a change in one of the bean's four observable fields, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * affected fields, re-registers listeners on them, and writes text, visibility and progress to the
 * views. Bits 0x1, 0x2, 0x4 and 0x8 stand for rememberNum, isShowProgress, adoptNum and
 * answerProgress. Bit 0x10 stands for the uiData variable itself, and 0x20 for a full
 * invalidation.
 */
package com.fenvatec.ksbao.meldaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.six.component.BindingIds;

import com.fenvatec.ksbao.meldaro.R;

public class ActivityFractionThreeBindingImpl extends ActivityFractionThreeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no binding expression slots 8 to 11 of the bindings array.
     * Slots 0 to 7 hold the views located through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.title_left, 9);
        sViewsWithIds.put(R.id.seizesixty_three_iv_ic, 10);
        sViewsWithIds.put(R.id.btn_restart, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;

    public ActivityFractionThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, one slot for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityFractionThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, matching the slots 0 to 3 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.ivLeft.setTag(null);
        // Ties this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Runs last, so the first pass of executeBindings starts with all view fields assigned and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask tested in executeBindings (0x31, 0x32, 0x34 and
                // 0x38), so all four fields are re-read. It also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the 0x20 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than uiData returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BindingIds.uiData == variableId) {
            setUiData((com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyThreeUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiData(@Nullable com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyThreeUiBean UiData) {
        this.mUiData = UiData;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new bean makes every observable field be re-read
            // and re-registered, and the old bean's fields lose their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.uiData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is rememberNum, 1
        // isShowProgress, 2 adoptNum and 3 answerProgress. Returning true tells the runtime a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUiDataRememberNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeUiDataIsShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeUiDataAdoptNum((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeUiDataAnswerProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiDataRememberNum(androidx.databinding.ObservableInt UiDataRememberNum, int fieldId) {
        // Only a change reported with the _all id marks the field dirty. The three handlers below
        // follow the same rule, each for its own bit.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiDataIsShowProgress(androidx.databinding.ObservableBoolean UiDataIsShowProgress, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiDataAdoptNum(androidx.databinding.ObservableInt UiDataAdoptNum, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiDataAnswerProgress(androidx.databinding.ObservableInt UiDataAnswerProgress, int fieldId) {
        if (fieldId == BindingIds._all) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiDataRememberNumJavaLangStringMUiDataRememberNumGet = null;
        int uiDataAnswerProgressGet = 0;
        // The bean is read once into a local, so this whole pass uses a single bean.
        com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyThreeUiBean uiData = mUiData;
        boolean uiDataIsShowProgressGet = false;
        androidx.databinding.ObservableInt uiDataAnswerProgress_getAnswerProgress = null;
        androidx.databinding.ObservableInt uiDataRememberNum_getRememberNum = null;
        int uiDataIsShowProgressViewGONEViewVISIBLE = 0;
        int uiDataIsShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String uiDataAdoptNumJavaLangStringMUiDataAdoptNumGet = null;
        int uiDataRememberNumGet = 0;
        androidx.databinding.ObservableBoolean uiDataIsShowProgress = null;
        boolean uiDataRememberNumInt0 = false;
        int uiDataRememberNumViewVISIBLEViewVISIBLEViewGONE = 0;
        int uiDataRememberNumViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt uiDataAdoptNum = null;
        int uiDataAdoptNumGet = 0;

        // 0x3f covers all six state bits, and when none is set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // With a null bean the observable stays null, the count stays 0 and the text
                    // becomes "0".
                    if (uiData != null) {
                        // read uiData.rememberNum
                        uiDataRememberNum_getRememberNum = uiData.getRememberNum();
                    }
                // Registers slot 0 on the current observable, moving the listener off whichever
                // one was registered before. Passing null leaves the slot without a listener.
                updateRegistration(0, uiDataRememberNum_getRememberNum);


                if (uiDataRememberNum_getRememberNum != null) {
                    // read uiData.rememberNum.get()
                    uiDataRememberNumGet = uiDataRememberNum_getRememberNum.get();
                }


                    // read uiData.rememberNum.get() > 0
                    uiDataRememberNumInt0 = (uiDataRememberNumGet) > (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(uiDataRememberNumInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read uiData.rememberNum.get() > 0 ? View.VISIBLE : View.GONE
                    uiDataRememberNumViewVISIBLEViewVISIBLEViewGONE = ((uiDataRememberNumGet) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read uiData.rememberNum.get() > 0 ? View.GONE : View.VISIBLE
                    uiDataRememberNumViewGONEViewVISIBLE = ((uiDataRememberNumGet) > (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                // read String.valueOf(uiData.rememberNum.get())
                uiDataRememberNumJavaLangStringMUiDataRememberNumGet = java.lang.String.valueOf(uiDataRememberNumGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // Each of these four groups runs only when its own bit, 0x10 or 0x20 is set.
                    if (uiData != null) {
                        // read uiData.isShowProgress
                        uiDataIsShowProgress = uiData.isShowProgress();
                    }
                updateRegistration(1, uiDataIsShowProgress);


                if (uiDataIsShowProgress != null) {
                    // read uiData.isShowProgress.get()
                    uiDataIsShowProgressGet = uiDataIsShowProgress.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(uiDataIsShowProgressGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read uiData.isShowProgress.get() ? 8 : 0
                    uiDataIsShowProgressViewGONEViewVISIBLE = ((uiDataIsShowProgressGet) ? (8) : (0));
                    // read uiData.isShowProgress.get() ? 0 : 8
                    uiDataIsShowProgressViewVISIBLEViewGONE = ((uiDataIsShowProgressGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (uiData != null) {
                        // read uiData.adoptNum
                        uiDataAdoptNum = uiData.getAdoptNum();
                    }
                updateRegistration(2, uiDataAdoptNum);


                if (uiDataAdoptNum != null) {
                    // read uiData.adoptNum.get()
                    uiDataAdoptNumGet = uiDataAdoptNum.get();
                }


                // read String.valueOf(uiData.adoptNum.get())
                uiDataAdoptNumJavaLangStringMUiDataAdoptNumGet = java.lang.String.valueOf(uiDataAdoptNumGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (uiData != null) {
                        // read uiData.answerProgress
                        uiDataAnswerProgress_getAnswerProgress = uiData.getAnswerProgress();
                    }
                updateRegistration(3, uiDataAnswerProgress_getAnswerProgress);


                // A missing bean or observable leaves progress at 0.
                if (uiDataAnswerProgress_getAnswerProgress != null) {
                    // read uiData.answerProgress.get()
                    uiDataAnswerProgressGet = uiDataAnswerProgress_getAnswerProgress.get();
                }
            }
        }
        // Views are written only for groups whose bits are set. For example, a lone adoptNum
        // change (0x4) matches only 0x34, so only mboundView3 is touched.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(uiDataIsShowProgressViewGONEViewVISIBLE);
            this.progressBar.setVisibility(uiDataIsShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, uiDataAdoptNumJavaLangStringMUiDataAdoptNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: rememberNum 3 shows "3", hides mboundView7 and shows recyclerView and
            // ivLeft. rememberNum 0 or a null bean shows "0", shows mboundView7 and hides the
            // other two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uiDataRememberNumJavaLangStringMUiDataRememberNumGet);
            this.mboundView7.setVisibility(uiDataRememberNumViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(uiDataRememberNumViewVISIBLEViewVISIBLEViewGONE);
            this.ivLeft.setVisibility(uiDataRememberNumViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setProgress(uiDataAnswerProgressGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
