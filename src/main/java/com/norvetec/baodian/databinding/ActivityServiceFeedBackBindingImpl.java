/*
 * Binds the service feedback screen to a ServiceQuestionBean. Five option text views reflect
 * ObservableBoolean selection states, editText shows a content string and a hint, emptyLayout's
 * visibility and commitTv's background follow booleans, and titleTv follows a string. Changes
 * arrive through setServiceQuestion (bit 0x400), through listeners on the bean's ten observables
 * (bits 0x1 to 0x200, via onFieldChange) or through invalidateAll (0x800); each path only sets
 * bits and requests a rebind. executeBindings takes and clears the bits under the lock, re-reads
 * only the observables whose mask matches, re-registers their listeners and writes the affected
 * views. Text typed into editText is reported outward through editTextandroidTextAttrChanged.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindingAdapters;
import app.binding.listeners.ServiceFeedBackInverseListener;

import com.norvetec.baodian.R;

/**
 * The editTextandroidTextAttrChanged field is created per instance from
 * ServiceFeedBackInverseListener(this) and attached to editText during a full pass.
 */
public class ActivityServiceFeedBackBindingImpl extends ActivityServiceFeedBackBinding  {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 10 to 12 are views found by id. Slot 0 is the root, and slots 1 to 9 are the views
     * carrying binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header_ly view goes into slot 10, which the super call passes as optionLayout.
        sViewsWithIds.put(R.id.header_ly, 10);
        sViewsWithIds.put(R.id.back_img, 11);
        sViewsWithIds.put(R.id.empty_img, 12);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextandroidTextAttrChanged = new ServiceFeedBackInverseListener(this);

    public ActivityServiceFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, which covers the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityServiceFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observable slots, 0 to 9, as listed in onFieldChange. Array slots map as 11 backImg,
        // 8 commitTv, 12 emptyImg, 9 emptyLayout, 7 editText, 10 optionLayout, 4 gnView, 3
        // iosView, 6 jyView, 5 qtView, 2 zfView, 1 titleTv.
        super(bindingComponent, root, 10
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.EditText) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that were used to locate the bound views while mapping.
        this.commitTv.setTag(null);
        this.emptyLayout.setTag(null);
        this.editText.setTag(null);
        // The root is stored here rather than through the super call, because the base class has
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gnView.setTag(null);
        this.iosView.setTag(null);
        this.jyView.setTag(null);
        this.qtView.setTag(null);
        this.titleTv.setTag(null);
        this.zfView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Requests a full first pass so every view is filled and the text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. mDirtyFlags starts with every bit set, and this replaces it
            // with 0x800 alone. Every read mask in executeBindings includes 0x800, and the watcher
            // step tests 0x800 by itself, so a full pass re-reads every observable and also
            // attaches the text watcher.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is due, read under the same lock every writer uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 4 returns false, telling the caller the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 4 is the variable id of serviceQuestion
        if (4 == variableId) {
            setServiceQuestion((com.norvetec.baodian.entity.ServiceQuestionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceQuestion(@Nullable com.norvetec.baodian.entity.ServiceQuestionBean ServiceQuestion) {
        // Written before the flag so the next executeBindings, which reads mServiceQuestion after
        // taking the flags, sees this bean.
        this.mServiceQuestion = ServiceQuestion;
        synchronized (this) {
            // 0x400 matches every read mask but not the 0x800-only watcher check. A new bean
            // therefore has all ten observables re-read and their listeners moved, but the text
            // watcher is not attached again.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N sets bit 1 << N. Example: slot 7 (showEmpty) sets 0x80, which lies only in the
        // 0xc80 mask, so only emptyLayout's visibility is recomputed. Unlisted slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIosSel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQtSel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEditTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGnSel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeJySel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeZfSel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeEditTextHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCommit((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeIosSel(androidx.databinding.ObservableBoolean ServiceQuestionIosSel, int fieldId) {
        // Returning true reports the change as handled, which makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQtSel(androidx.databinding.ObservableBoolean ServiceQuestionQtSel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in the 0xc04 mask, so a content change rewrites editText's text and
     * nothing else.
     */
    private boolean onChangeEditTextContent(androidx.databinding.ObservableField<java.lang.String> ServiceQuestionEditTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGnSel(androidx.databinding.ObservableBoolean ServiceQuestionGnSel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJySel(androidx.databinding.ObservableBoolean ServiceQuestionJySel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZfSel(androidx.databinding.ObservableBoolean ServiceQuestionZfSel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ServiceQuestionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only the emptyLayout visibility step.
     */
    private boolean onChangeShowEmpty(androidx.databinding.ObservableBoolean ServiceQuestionShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the editText hint.
     */
    private boolean onChangeEditTextHint(androidx.databinding.ObservableField<java.lang.String> ServiceQuestionEditTextHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only commitTv's background.
     */
    private boolean onChangeCommit(androidx.databinding.ObservableBoolean ServiceQuestionCommit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean serviceQuestionIosSel = null;
        boolean serviceQuestionCommitGet = false;
        java.lang.String serviceQuestionEditTextHintGet = null;
        boolean serviceQuestionQtSelGet = false;
        // Read once so every section of the pass works from the same bean.
        com.norvetec.baodian.entity.ServiceQuestionBean serviceQuestion = mServiceQuestion;
        androidx.databinding.ObservableBoolean serviceQuestionGnSel = null;
        java.lang.String serviceQuestionEditTextContentGet = null;
        boolean serviceQuestionGnSelGet = false;
        boolean serviceQuestionShowEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> serviceQuestionEditTextContent = null;
        androidx.databinding.ObservableBoolean serviceQuestionQtSel = null;
        androidx.databinding.ObservableField<java.lang.String> serviceQuestionEditTextHint = null;
        androidx.databinding.ObservableBoolean serviceQuestionShowEmpty = null;
        int serviceQuestionShowEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> serviceQuestionTitle = null;
        androidx.databinding.ObservableBoolean serviceQuestionCommit = null;
        boolean serviceQuestionIosSelGet = false;
        java.lang.String serviceQuestionTitleGet = null;
        androidx.databinding.ObservableBoolean serviceQuestionZfSel = null;
        boolean serviceQuestionJySelGet = false;
        android.graphics.drawable.Drawable commitTvAndroidDrawableLoginButtonNormalCommitTvAndroidDrawableLoginButtonSel = null;
        boolean serviceQuestionZfSelGet = false;
        androidx.databinding.ObservableBoolean serviceQuestionJySel = null;

        // 0xfff covers bits 0 to 11, the ten observables, the bean and the full-pass bit.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800, 0x400 and 0x1 (iosSel). Example: a gnSel change sets 0x8, and 0x8 &
            // 0xc01 is 0, so iosView is neither re-read nor rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read ServiceQuestion.iosSel
                    serviceQuestionIosSel = (serviceQuestion != null) ? serviceQuestion.getIosSel() : null;
                    // A null bean registers null in slot 0, which drops the listener on the
                    // previous bean's observable.
                    updateRegistration(0, serviceQuestionIosSel);


                    // When the bean or observable is null, the value stays false, so iosView is
                    // then written as not selected.
                    if (serviceQuestionIosSel != null) {
                        // read ServiceQuestion.iosSel.get()
                        serviceQuestionIosSelGet = serviceQuestionIosSel.get();
                    }
            }
            // The qtSel, editTextContent, gnSel, jySel, zfSel and title sections below each follow
            // the same pattern: mask 0xc00 plus their own bit, and a registration slot equal to
            // that bit's index.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read ServiceQuestion.qtSel
                    serviceQuestionQtSel = (serviceQuestion != null) ? serviceQuestion.getQtSel() : null;
                    updateRegistration(1, serviceQuestionQtSel);


                    if (serviceQuestionQtSel != null) {
                        // read ServiceQuestion.qtSel.get()
                        serviceQuestionQtSelGet = serviceQuestionQtSel.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read ServiceQuestion.editTextContent
                    serviceQuestionEditTextContent = (serviceQuestion != null) ? serviceQuestion.getEditTextContent() : null;
                    updateRegistration(2, serviceQuestionEditTextContent);

                    // read ServiceQuestion.editTextContent.get()
                    serviceQuestionEditTextContentGet = (serviceQuestionEditTextContent != null) ? serviceQuestionEditTextContent.get() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    // read ServiceQuestion.gnSel
                    serviceQuestionGnSel = (serviceQuestion != null) ? serviceQuestion.getGnSel() : null;
                    updateRegistration(3, serviceQuestionGnSel);


                    if (serviceQuestionGnSel != null) {
                        // read ServiceQuestion.gnSel.get()
                        serviceQuestionGnSelGet = serviceQuestionGnSel.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read ServiceQuestion.jySel
                    serviceQuestionJySel = (serviceQuestion != null) ? serviceQuestion.getJySel() : null;
                    updateRegistration(4, serviceQuestionJySel);


                    if (serviceQuestionJySel != null) {
                        // read ServiceQuestion.jySel.get()
                        serviceQuestionJySelGet = serviceQuestionJySel.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read ServiceQuestion.zfSel
                    serviceQuestionZfSel = (serviceQuestion != null) ? serviceQuestion.getZfSel() : null;
                    updateRegistration(5, serviceQuestionZfSel);


                    if (serviceQuestionZfSel != null) {
                        // read ServiceQuestion.zfSel.get()
                        serviceQuestionZfSelGet = serviceQuestionZfSel.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read ServiceQuestion.title
                    serviceQuestionTitle = (serviceQuestion != null) ? serviceQuestion.getTitle() : null;
                    updateRegistration(6, serviceQuestionTitle);

                    // read ServiceQuestion.title.get()
                    serviceQuestionTitleGet = (serviceQuestionTitle != null) ? serviceQuestionTitle.get() : null;
            }
            // When showEmpty or the bean is null, serviceQuestionShowEmptyGet stays false and
            // emptyLayout becomes GONE.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read ServiceQuestion.showEmpty
                    serviceQuestionShowEmpty = (serviceQuestion != null) ? serviceQuestion.getShowEmpty() : null;
                    updateRegistration(7, serviceQuestionShowEmpty);


                    if (serviceQuestionShowEmpty != null) {
                        // read ServiceQuestion.showEmpty.get()
                        serviceQuestionShowEmptyGet = serviceQuestionShowEmpty.get();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(serviceQuestionShowEmptyGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read ServiceQuestion.showEmpty.get() ? View.VISIBLE : View.GONE
                    serviceQuestionShowEmptyViewVISIBLEViewGONE = ((serviceQuestionShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is 0x800, 0x400 and 0x100 (editTextHint).
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read ServiceQuestion.editTextHint
                    serviceQuestionEditTextHint = (serviceQuestion != null) ? serviceQuestion.getEditTextHint() : null;
                    updateRegistration(8, serviceQuestionEditTextHint);

                    // read ServiceQuestion.editTextHint.get()
                    serviceQuestionEditTextHintGet = (serviceQuestionEditTextHint != null) ? serviceQuestionEditTextHint.get() : null;
            }
            // 0xe00 is 0x800, 0x400 and 0x200 (commit). A null bean or observable leaves the value
            // false, selecting login_button_normal.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read ServiceQuestion.commit
                    serviceQuestionCommit = (serviceQuestion != null) ? serviceQuestion.getCommit() : null;
                    updateRegistration(9, serviceQuestionCommit);


                    if (serviceQuestionCommit != null) {
                        // read ServiceQuestion.commit.get()
                        serviceQuestionCommitGet = serviceQuestionCommit.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(serviceQuestionCommitGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read ServiceQuestion.commit.get() ? @drawable/login_button_sel : @drawable/login_button_normal
                    commitTvAndroidDrawableLoginButtonNormalCommitTvAndroidDrawableLoginButtonSel = ((serviceQuestionCommitGet) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(commitTv, R.drawable.login_button_sel)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(commitTv, R.drawable.login_button_normal)));
            }
        }
        // Written only when commit, the bean or a full pass is flagged. The drawable is true ?
        // login_button_sel : login_button_normal, resolved against commitTv.
        if ((dirtyFlags & 0xe00L) != 0) {

            ViewBindingAdapter.setBackground(this.commitTv, commitTvAndroidDrawableLoginButtonNormalCommitTvAndroidDrawableLoginButtonSel);
        }
        // Either VISIBLE or GONE; this step never makes the layout INVISIBLE.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.emptyLayout.setVisibility(serviceQuestionShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The hint is set straight on the view. A null bean or observable passes a null hint.
            this.editText.setHint(serviceQuestionEditTextHintGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, serviceQuestionEditTextContentGet);
        }
        // Runs only on a full pass (0x800). Because the setText above runs first within that pass,
        // the content written on a full pass is already in place before this watcher is attached.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-change slot is filled. The before-change and on-change callbacks are
            // null, so text typed into editText is reported through editTextandroidTextAttrChanged
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Each option view gets its own boolean, which is false when the bean or observable is
            // null. gnView, iosView, jyView, qtView and zfView are handled separately, each under
            // its own mask.
            ViewBindingAdapters.setDrawableColorState(this.gnView, serviceQuestionGnSelGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewBindingAdapters.setDrawableColorState(this.iosView, serviceQuestionIosSelGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindingAdapters.setDrawableColorState(this.jyView, serviceQuestionJySelGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ViewBindingAdapters.setDrawableColorState(this.qtView, serviceQuestionQtSelGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ViewBindingAdapters.setDrawableColorState(this.zfView, serviceQuestionZfSelGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Written under the 0xc40 mask. A null bean or observable writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, serviceQuestionTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceQuestion.iosSel
        flag 1 (0x2L): serviceQuestion.qtSel
        flag 2 (0x4L): serviceQuestion.editTextContent
        flag 3 (0x8L): serviceQuestion.gnSel
        flag 4 (0x10L): serviceQuestion.jySel
        flag 5 (0x20L): serviceQuestion.zfSel
        flag 6 (0x40L): serviceQuestion.title
        flag 7 (0x80L): serviceQuestion.showEmpty
        flag 8 (0x100L): serviceQuestion.editTextHint
        flag 9 (0x200L): serviceQuestion.commit
        flag 10 (0x400L): serviceQuestion
        flag 11 (0x800L): null
        flag 12 (0x1000L): serviceQuestion.commit.get() ? @drawable/login_button_sel : @drawable/login_button_normal
        flag 13 (0x2000L): serviceQuestion.commit.get() ? @drawable/login_button_sel : @drawable/login_button_normal
        flag 14 (0x4000L): serviceQuestion.showEmpty.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): serviceQuestion.showEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
