/*
 * Fills a live-review list row from a LiveReviewItemBean: item name, teacher name, a rounded image
 * loaded from a URL, a "can review" label shown or hidden, and a formatted video count. Four
 * observable fields of the bean (teacherName, imgUrl, canReview, itemName) are registered as local
 * fields 0 to 3, and a change to any of them sets its own bit in mDirtyFlags. setBean sets a bean
 * bit, and invalidateAll sets a bit covering every view. executeBindings snapshots the bits and
 * updates only the views whose masks match.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;

public class ListItemLivereviewItemBindingImpl extends ListItemLivereviewItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 receive the teacher layout and teacher icon, which have ids but no binding
        // expression of their own here.
        sViewsWithIds.put(R.id.teacher_ly, 6);
        sViewsWithIds.put(R.id.teacher_ic, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView teacherNameView;
    @NonNull
    public final android.widget.TextView canReviewView;

    public ListItemLivereviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots (0 to 7) are collected, matching the highest index used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemLivereviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so slot 2 is the item name, 7
        // the teacher icon, 6 the teacher layout, 1 the image and 4 the video count text.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.itemNameView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teacherNameView = (android.widget.TextView) bindings[3];
        this.teacherNameView.setTag(null);
        this.canReviewView = (android.widget.TextView) bindings[5];
        this.canReviewView.setTag(null);
        this.imageView.setTag(null);
        this.videoNumsView.setTag(null);
        // Must follow all view assignments, because invalidateAll schedules a pass that touches
        // every one of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; every mask in executeBindings (0x30, 0x31, 0x32,
                // 0x34, 0x38) contains it, so the first pass fills all views.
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
        // Only variable id 4 maps to the bean; any other id returns false and changes nothing.
        if (4 == variableId) {
            setBean((com.norvetec.baodian.entity.LiveReviewItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norvetec.baodian.entity.LiveReviewItemBean Bean) {
        // Unlike the observable fields, the bean object itself is not registered for change
        // notices here; only the 0x10 bit records that it was replaced.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTeacherNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onImgUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCanReviewChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onItemNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTeacherNameChanged(androidx.databinding.ObservableField<java.lang.String> TeacherName, int fieldId) {
        // Field id 0 means the observable's value as a whole changed; notices for any other
        // property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgUrlChanged(androidx.databinding.ObservableField<java.lang.String> ImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanReviewChanged(androidx.databinding.ObservableBoolean CanReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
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
            // Taking and clearing the flags under the lock lets a change that arrives during this
            // pass set new bits and schedule a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanVideoNums = 0;
        int beanCanReviewInt0 = 0;
        boolean beanCanReview = false;
        java.lang.String beanItemName = null;
        java.lang.String androidxDatabindingObservableFieldStringBeanImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> beanImgUrl = null;
        androidx.databinding.ObservableBoolean beanCanReview1 = null;
        java.lang.String androidxDatabindingObservableFieldStringBeanTeacherName = null;
        androidx.databinding.ObservableField<java.lang.String> beanItemName1 = null;
        androidx.databinding.ObservableField<java.lang.String> beanTeacherName = null;
        com.norvetec.baodian.entity.LiveReviewItemBean bean = mBean;

        // 0x3f covers bits 0 to 5. For example, a new bean gives 0x10, which falls in every mask
        // below, so each observable is looked up again on the new bean and re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                // videoNums is read through a plain getter, so it refreshes only when the bean is
                // replaced or everything is invalidated (mask 0x30), not when an observable
                // changes.
                if (bean != null) {
                    // read bean.videoNums
                    beanVideoNums = bean.getVideoNums();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (bean != null) {
                        // read bean.teacherName
                        beanTeacherName = bean.getTeacherName();
                    }
                    // Re-registering points slot 0 at the current bean's teacherName, so changes
                    // to a field object the row no longer shows do not mark it dirty.
                    updateRegistration(0, beanTeacherName);


                    if (beanTeacherName != null) {
                        // read bean.teacherName.get()
                        androidxDatabindingObservableFieldStringBeanTeacherName = beanTeacherName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (bean != null) {
                        // read bean.imgUrl
                        beanImgUrl = bean.getImgUrl();
                    }
                    updateRegistration(1, beanImgUrl);


                    if (beanImgUrl != null) {
                        // read bean.imgUrl.get()
                        androidxDatabindingObservableFieldStringBeanImgUrl = beanImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (bean != null) {
                        // read bean.canReview
                        beanCanReview1 = bean.getCanReview();
                    }
                    updateRegistration(2, beanCanReview1);


                    if (beanCanReview1 != null) {
                        // read bean.canReview.get()
                        beanCanReview = beanCanReview1.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(beanCanReview) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read (bean.canReview.get()) ? (0) : (8)
                    beanCanReviewInt0 = ((beanCanReview) ? (0) : (8));
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (bean != null) {
                        // read bean.itemName
                        beanItemName1 = bean.getItemName();
                    }
                    updateRegistration(3, beanItemName1);


                    if (beanItemName1 != null) {
                        // read bean.itemName.get()
                        beanItemName = beanItemName1.get();
                    }
            }
        }
        // If only itemName's value changed, dirtyFlags is 0x8; only masks 0x38 match, so just this
        // text is reset.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameView, beanItemName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameView, androidxDatabindingObservableFieldStringBeanTeacherName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.canReviewView.setVisibility(beanCanReviewInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Gets the string read from imgUrl, which stays null when the bean or the field is
            // null.
            ViewBindingAdapters.loadFilletImageFromUrl(this.imageView, androidxDatabindingObservableFieldStringBeanImgUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The count is formatted into the live_review_nums string resource; with a null bean,
            // beanVideoNums stays 0, so the text is built from 0 rather than left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoNumsView, (this.videoNumsView.getResources().getString(R.string.live_review_nums, java.lang.Integer.valueOf(beanVideoNums))));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.teacherName
        flag 1 (0x2L): bean.imgUrl
        flag 2 (0x4L): bean.canReview
        flag 3 (0x8L): bean.itemName
        flag 4 (0x10L): bean
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): bean.canReview ? 0 : 8
        flag 7 (0x80L): bean.canReview ? 0 : 8
    flag mapping end*/
}
