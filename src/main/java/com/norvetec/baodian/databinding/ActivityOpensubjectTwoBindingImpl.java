/*
 * Binds the open-subject screen to an OpenSubjectTwoBean and an OpenSubjectActivity. Three
 * observable fields of the bean drive the views. The content text sets contentText and the button
 * text sets actionButton. The isShow flag chooses whether recyclerView is shown or the button and
 * text are shown. The button's clicks go to the activity. Setters and change callbacks only set
 * bits in mDirtyFlags, under a lock on this, and request a rebind. executeBindings then takes and
 * clears the bits, re-reads and re-observes only the bean fields whose bits are set, and applies
 * the results to the views.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.listener2.ItemClickListener;

public class ActivityOpensubjectTwoBindingImpl extends ActivityOpensubjectTwoBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. title and title_left have no binding tags, so they are found by
        // id at indices 4 and 5, after the tagged views at 1 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvetec.baodian.R.id.title, 4);
        sViewsWithIds.put(com.norvetec.baodian.R.id.title_left, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityOpensubjectTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityOpensubjectTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives observer slots 0 to 3. These serve the content field, the
        // button content field, the bean and isShow.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that mapping used to find these three views are removed.
        this.actionButton.setTag(null);
        this.contentText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is owned by no property. Every group mask in executeBindings contains it,
                // so a full invalidate recomputes every binding.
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
        // 7 and 5 are the variable ids, the same ones the setters pass to notifyPropertyChanged.
        // Any other id leaves the variable unset and returns false.
        if (7 == variableId) {
            setOpenSubjectTwoBean((com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean) variable);
        }
        else if (5 == variableId) {
            setOpenSubjectActivity((com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenSubjectTwoBean(@Nullable com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean OpenSubjectTwoBean) {
        // Moves slot 2's listener to the new bean, so changes the bean itself reports mark bit
        // 0x4. A null bean only drops the old listener.
        updateRegistration(2, OpenSubjectTwoBean);
        this.mOpenSubjectTwoBean = OpenSubjectTwoBean;
        synchronized(this) {
            // 0x4 is part of the masks 0x25, 0x26 and 0x2c, so a new bean recomputes all three
            // bean-driven groups.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOpenSubjectActivity(@Nullable com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity OpenSubjectActivity) {
        // The activity is not observed. Its bit 0x10 is in no mask, so setting it updates no view,
        // and the activity is read again when a click arrives.
        this.mOpenSubjectActivity = OpenSubjectActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 is the content field, 1 the button
        // content, 2 the bean and 3 isShow.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOpenSubjectTwoBean((com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean) object, fieldId);
            case 3 :
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-value change that an observable field reports on set,
            // marks the bit and asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonContent(androidx.databinding.ObservableField<java.lang.String> ButtonContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOpenSubjectTwoBean(com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean OpenSubjectTwoBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsShow(androidx.databinding.ObservableBoolean IsShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives mid-pass
            // stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openSubjectTwoBeanButtonContentGet = null;
        int openSubjectTwoBeanIsShowGetValueOpenSubjectTwoBeanIsShowValueInt004 = 0;
        androidx.databinding.ObservableField<java.lang.String> openSubjectTwoBeanContent = null;
        androidx.databinding.ObservableBoolean openSubjectTwoBeanIsShow = null;
        int openSubjectTwoBeanIsShowGetValueInt0 = 0;
        java.lang.String openSubjectTwoBeanContentGet = null;
        boolean openSubjectTwoBeanIsShowGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> openSubjectTwoBeanButtonContent = null;
        com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean openSubjectTwoBean = mOpenSubjectTwoBean;
        com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity openSubjectActivity = mOpenSubjectActivity;

        // 0x2f is the union of the three group masks. If only 0x10 is set, for example after
        // setOpenSubjectActivity, nothing here is recomputed.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x25 is 0x20 plus 0x4 plus 0x1, meaning a full invalidate, a new bean, or a changed
            // textViewContent. Setting textViewContent marks only 0x1, so just this group and the
            // contentText update run.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (openSubjectTwoBean != null) {
                        // read openSubjectTwoBean.textViewContent
                        openSubjectTwoBeanContent = openSubjectTwoBean.textViewContent;
                    }
                    // Registering on each pass keeps slot 0 on the current bean's field. If the
                    // bean or the field is null the slot is cleared and the text becomes null.
                    updateRegistration(0, openSubjectTwoBeanContent);


                    if (openSubjectTwoBeanContent != null) {
                        // read openSubjectTwoBean.textViewContent.get()
                        openSubjectTwoBeanContentGet = openSubjectTwoBeanContent.get();
                    }
            }
            // 0x26 is 0x20 plus 0x4 plus 0x2, so ButtonContent changes recompute only the button
            // text.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (openSubjectTwoBean != null) {
                        // read openSubjectTwoBean.ButtonContent
                        openSubjectTwoBeanButtonContent = openSubjectTwoBean.ButtonContent;
                    }
                    updateRegistration(1, openSubjectTwoBeanButtonContent);


                    if (openSubjectTwoBeanButtonContent != null) {
                        // read openSubjectTwoBean.ButtonContent.get()
                        openSubjectTwoBeanButtonContentGet = openSubjectTwoBeanButtonContent.get();
                    }
            }
            // 0x2c is 0x20 plus 0x4 plus 0x8, so isShow changes recompute only the visibilities.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (openSubjectTwoBean != null) {
                        // read openSubjectTwoBean.isShow
                        openSubjectTwoBeanIsShow = openSubjectTwoBean.isShow;
                    }
                    updateRegistration(3, openSubjectTwoBeanIsShow);


                    // With a null bean or a null isShow the value stays false, so recyclerView is
                    // hidden and the button and text are shown.
                    if (openSubjectTwoBeanIsShow != null) {
                        // read openSubjectTwoBean.isShow.get()
                        openSubjectTwoBeanIsShowGetValue = openSubjectTwoBeanIsShow.get();
                    }
                // The two results are opposite. When isShow is true, recyclerView gets VISIBLE and
                // the button and text get GONE. When it is false, the reverse applies.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(openSubjectTwoBeanIsShowGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read openSubjectTwoBean.isShow.get() ? View.VISIBLE : View.GONE
                    openSubjectTwoBeanIsShowGetValueOpenSubjectTwoBeanIsShowValueInt004 = ((openSubjectTwoBeanIsShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read openSubjectTwoBean.isShow.get() ? View.GONE : View.VISIBLE
                    openSubjectTwoBeanIsShowGetValueInt0 = ((openSubjectTwoBeanIsShowGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // mCallback2 never changes, so the listener is attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A null string, from a missing bean or field, is passed through as the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, openSubjectTwoBeanButtonContentGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The button and the content text share the inverted visibility. The recycler view
            // takes the direct one.
            this.actionButton.setVisibility(openSubjectTwoBeanIsShowGetValueInt0);
            this.contentText.setVisibility(openSubjectTwoBeanIsShowGetValueInt0);
            this.recyclerView.setVisibility(openSubjectTwoBeanIsShowGetValueOpenSubjectTwoBeanIsShowValueInt004);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Uses the content string read in the 0x25 group, which is null when the bean or its
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, openSubjectTwoBeanContentGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id , android.view.View callbackArg_0) {

        // openSubjectActivity != null
        boolean openSubjectActivityJavaLangObjectNull = false;
        // openSubjectActivity
        com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity openSubjectActivity = mOpenSubjectActivity;



        // mOpenSubjectActivity is read at click time, so a later setter call takes effect with no
        // rebind. With no activity the click is dropped.
        openSubjectActivityJavaLangObjectNull = (openSubjectActivity) != (null);
        if (openSubjectActivityJavaLangObjectNull) {




            // The listener's id is not checked. The clicked view is handed to the activity's
            // onClick.
            openSubjectActivity.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openSubjectTwoBean.textViewContent
        flag 1 (0x2L): openSubjectTwoBean.ButtonContent
        flag 2 (0x4L): openSubjectTwoBean
        flag 3 (0x8L): openSubjectTwoBean.isShow
        flag 4 (0x10L): openSubjectActivity
        flag 5 (0x20L): null
        flag 6 (0x40L): !openSubjectTwoBean.isShow.get()
        flag 7 (0x80L): openSubjectTwoBean.isShow.get()
        flag 8 (0x100L): !openSubjectTwoBean.isShow.get()
        flag 9 (0x200L): openSubjectTwoBean.isShow.get()
    flag mapping end*/
}
