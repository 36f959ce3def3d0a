/*
 * Binds the picture list screen. A PictureListUiBean variable controls whether backImg is visible
 * through the bean's IsShowMC flag; the other views are only exposed as fields. Setting the bean,
 * a change in the bean, or a change in its IsShowMC flag sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and writes the result to backImg. Bit
 * 0x1 is the bean, 0x2 the IsShowMC flag, and 0x4 means rebind everything.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class ActivityPicturelistBindingImpl extends ActivityPicturelistBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by id to their slots in the bindings array. Slot 0 is the root and
        // slot 1 is backImg, which mapBindings finds without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.title_left, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.zoomImage, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPicturelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, backImg and the four id views; the filled array goes to the
        // next constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPicturelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the bean registered in
        // setPictureListUi and slot 1 is the IsShowMC flag registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[5]
            );
        this.backImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs before any bean is set, so the null bean makes backImg GONE from the
        // start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone makes every 0x7 check in executeBindings
                // true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setPictureListUi((com.norvetec.baodian.entity.PictureListUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPictureListUi(@Nullable com.norvetec.baodian.entity.PictureListUiBean PictureListUi) {
        // Observes the bean itself as local field 0, so its own change notifications reach
        // onChangePictureListUiBean.
        updateRegistration(0, PictureListUi);
        this.mPictureListUi = PictureListUi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePictureListUiBean((com.norvetec.baodian.entity.PictureListUiBean) object, fieldId);
            case 1 :
                return onChangeIsShowMC((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePictureListUiBean(com.norvetec.baodian.entity.PictureListUiBean PictureListUiBean, int fieldId) {
        // Only field id 0 marks the bean dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowMC(androidx.databinding.ObservableBoolean IsShowMC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvetec.baodian.entity.PictureListUiBean pictureListUi = mPictureListUi;
        androidx.databinding.ObservableBoolean IsShowMC = null;
        boolean pictureListUiIsShowMCGetJavaLangObjectNullPictureListUiDynamicUtilGetIsShowMCObservableBooleanNullBoolean = false;
        int pictureListUiIsShowMCViewVISIBLEViewGONE = 0;

        // Any of bits 0x1, 0x2 or 0x4 recomputes visibility. For example, IsShowMC true gives
        // VISIBLE, while false, a null bean or a null flag gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (pictureListUi != null) {
                    // read pictureListUi.IsShowMC
                    IsShowMC = pictureListUi.getIsShowMC();
                }
                // Re-registered on each pass so slot 1 follows the flag of the current bean; with
                // a null bean it registers null.
                updateRegistration(1, IsShowMC);


                if (IsShowMC != null) {
                    // read pictureListUi.IsShowMC.get()
                    pictureListUiIsShowMCGetJavaLangObjectNullPictureListUiDynamicUtilGetIsShowMCObservableBooleanNullBoolean = IsShowMC.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(pictureListUiIsShowMCGetJavaLangObjectNullPictureListUiDynamicUtilGetIsShowMCObservableBooleanNullBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read pictureListUi.IsShowMC.get() ? View.VISIBLE : View.GONE
                pictureListUiIsShowMCViewVISIBLEViewGONE = ((pictureListUiIsShowMCGetJavaLangObjectNullPictureListUiDynamicUtilGetIsShowMCObservableBooleanNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.backImg.setVisibility(pictureListUiIsShowMCViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
