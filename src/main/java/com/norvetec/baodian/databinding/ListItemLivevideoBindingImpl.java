/*
 * Binds one list row to a ReviewVideoItemBean: three TextViews show the bean's observable strings,
 * and coverView's visibility follows its observable playing flag. setBean, invalidateAll and the
 * onChange handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits and writes only the views whose bits are set. The four observables are registered
 * under local ids 0 to 3, and their change callbacks come back through onFieldChange with the same
 * ids. Every read and write of mDirtyFlags happens under the instance lock, so a flag set from a
 * change callback is not lost during a binding pass.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemLivevideoBindingImpl extends ListItemLivevideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;


    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    public long mDirtyFlags = -1L;

    public ListItemLivevideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots that mapBindings fills, indices 0 to 4, matching the
        // casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemLivevideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable ids (0 to 3) that onFieldChange and
        // updateRegistration use; each bound view's tag is cleared after the base stores it.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.coverView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first binding pass fills every view even if setBean
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x20 is part of every mask in executeBindings, so
                // it alone forces all four read blocks and all four view writes to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell it was not handled.
        if (4 == variableId) {
            setBean((com.norvetec.baodian.entity.ReviewVideoItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norvetec.baodian.entity.ReviewVideoItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new bean (or null) re-reads and re-registers
            // every observable; for example 0x10 & 0x38 is nonzero, so coverView is updated too.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 4 that setVariable accepts, so listeners on this binding learn that the
        // bean changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable; an id outside 0
        // to 3 falls through and returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBeanItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBeanItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBeanPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanItemTime(androidx.databinding.ObservableField<java.lang.String> BeanItemTime, int fieldId) {
        // A plain set on an ObservableField notifies with field id 0, so only that case marks the
        // view dirty; returning true makes the base schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanItemName(androidx.databinding.ObservableField<java.lang.String> BeanItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanItemNum(androidx.databinding.ObservableField<java.lang.String> BeanItemNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanPlaying(androidx.databinding.ObservableBoolean BeanPlaying, int fieldId) {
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
        // Copies and clears the flags in one locked step; a change arriving while the views below
        // are being written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanItemTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> beanItemTime = null;
        int beanPlayingViewVISIBLEGONE = 0;
        java.lang.String beanItemNameGet = null;
        java.lang.String beanItemNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> beanItemName = null;
        androidx.databinding.ObservableField<java.lang.String> beanItemNum = null;
        // Locals start as null or false, so with a null bean the text views receive null and
        // coverView receives View.GONE.
        com.norvetec.baodian.entity.ReviewVideoItemBean bean = mBean;
        boolean beanPlayingGet = false;
        androidx.databinding.ObservableBoolean beanPlaying = null;

        // 0x31 is the itemTime bit, the bean bit and the invalidate bit together; any one of them
        // means the string must be read again.
        if ((dirtyFlags & 0x31L) != 0) {



                if (bean != null) {
                    // read bean.itemTime
                    beanItemTime = bean.getItemTime();
                }
                // Registering the observable read now makes its later changes come back through
                // onFieldChange with id 0; repeating this after the bean is replaced keeps the
                // listener on the current object.
                updateRegistration(0, beanItemTime);


                if (beanItemTime != null) {
                    // read bean.itemTime.get()
                    beanItemTimeGet = beanItemTime.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (bean != null) {
                    // read bean.itemName
                    beanItemName = bean.getItemName();
                }
                updateRegistration(1, beanItemName);


                if (beanItemName != null) {
                    // read bean.itemName.get()
                    beanItemNameGet = beanItemName.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (bean != null) {
                    // read bean.itemNum
                    beanItemNum = bean.getItemNum();
                }
                updateRegistration(2, beanItemNum);


                if (beanItemNum != null) {
                    // read bean.itemNum.get()
                    beanItemNumGet = beanItemNum.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (bean != null) {
                    // read bean.playing
                    beanPlaying = bean.isPlaying();
                }
                updateRegistration(3, beanPlaying);


                if (beanPlaying != null) {
                    // read bean.playing.get()
                    beanPlayingGet = beanPlaying.get();
                }


                if((dirtyFlags & 0x38L) != 0) {
                    if(beanPlayingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read bean.playing.get() ? View.VISIBLE : View.GONE
                beanPlayingViewVISIBLEGONE = ((beanPlayingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Each write is guarded by the same mask as its read block, so a change to one
            // observable touches only its own view; for example flags 0x8 match only 0x38 and
            // update coverView alone.
            this.coverView.setVisibility(beanPlayingViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanItemNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, beanItemNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, beanItemTimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean.itemTime
        flag 1 (0x2L): bean.itemName
        flag 2 (0x4L): bean.itemNum
        flag 3 (0x8L): bean.playing
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
        flag 6 (0x40L): bean.playing.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.playing.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
