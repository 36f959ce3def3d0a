/*
 * Maps one AbaseBean onto a question-model row: the name text, the two images, and the visibility
 * of the divider, the type image and one more view. setBean registers the bean as an observed
 * object. Either replacing the bean or the bean reporting a change therefore sets flag 0 and
 * schedules a rebind. executeBindings then reads all the bean's getters at once and updates every
 * bean-driven view together. A separate flag 1, which only invalidateAll sets, installs a text
 * watcher on the name view that reports edits to an inverse-binding listener.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;
import app.binding.listeners.QuestionModelInverseListener;

import com.norvetec.baodian.R;

public class ItemQuestionModelBindingImpl extends ItemQuestionModelBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Only question_model_cl_left is found by id, and it goes to slot 6. Slots 0 to 5 come from
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_model_cl_left, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.view.View mboundView5;
    /**
     * Handed to the name view's text watcher during a full rebind, and built with a reference to
     * this binding.
     */
    public androidx.databinding.InverseBindingListener nameTextandroidTextAttrChanged = new QuestionModelInverseListener(this);

    public ItemQuestionModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested: six tagged views plus the id-mapped left layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Static accessor for the name text view in slot 3, which the base class has no named field
     * for.
     */
    public static android.widget.TextView getNameTextView(ItemQuestionModelBindingImpl impl) {
        return impl.mboundView3;
    }

    public ItemQuestionModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the bean. Array index 6 becomes rootLayout, 1
        // becomes resourceImage, 4 becomes typeImage and 2 becomes divider.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.resourceImage.setTag(null);
        this.typeImage.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. Both view blocks in executeBindings test masks that contain
                // 0x2, so every view is refreshed and the text watcher is installed again.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is handled. Any other id returns false and leaves the bean unchanged.
        if (2 == variableId) {
            setBean((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fenvatec.ksbao.baselib.entity.AbaseBean Bean) {
        // Moves the change listener from the previous bean to the new one before the field is
        // replaced. Passing null simply drops the listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.fenvatec.ksbao.baselib.entity.AbaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(com.fenvatec.ksbao.baselib.entity.AbaseBean Bean, int fieldId) {
        // fieldId 0 means the whole bean changed. Notifications for specific properties return
        // false and do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives mid-pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvatec.ksbao.baselib.entity.AbaseBean bean = mBean;
        java.lang.String beanGetName = null;
        int beanIsHideViewGONEViewVISIBLE = 0;
        boolean beanIsShow = false;
        int beanIsVipViewVISIBLEViewINVISIBLE = 0;
        int beanGetCurrentNum = 0;
        boolean beanIsHide = false;
        int beanGetResourceId = 0;
        boolean beanIsVip = false;
        int beanIsShowViewVISIBLEViewGONE = 0;
        int beanGetCourseType = 0;

        // 0x3 is flags 0 and 1. There are no per-property flags, so any bean change or full rebind
        // rereads every getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the defaults in place: a null name, 0 for every integer, and
                // false for every boolean. The divider is then GONE, the type image INVISIBLE and
                // mboundView5 VISIBLE.
                if (bean != null) {
                    // read bean.name
                    beanGetName = bean.getName();
                    // read bean.isShow
                    beanIsShow = bean.isShow();
                    // read bean.getResourceId()
                    beanGetResourceId = bean.getResourceId();
                    // read bean.getCourseType()
                    beanGetCourseType = bean.getCourseType();
                    // read bean.getCurrentNum()
                    beanGetCurrentNum = bean.getCurrentNum();
                    // read bean.isHide
                    beanIsHide = bean.isHide();
                    // read bean.isVip
                    beanIsVip = bean.isVip();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(beanIsShow) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read bean.isShow ? View.VISIBLE : View.GONE
                beanIsShowViewVISIBLEViewGONE = ((beanIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanIsVip) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read bean.isVip ? View.VISIBLE : View.INVISIBLE
                beanIsVipViewVISIBLEViewINVISIBLE = ((beanIsVip) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanIsHide) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read bean.isHide ? View.GONE : View.VISIBLE
                beanIsHideViewGONEViewVISIBLE = ((beanIsHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The type image first takes its visibility from isVip and then its picture from
        // getCourseType. All of these writes run on every bean change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetName);
            this.mboundView3.setTextColor(beanGetCurrentNum);
            this.mboundView5.setVisibility(beanIsHideViewGONEViewVISIBLE);
            ViewBindingAdapters.loadImageFromRes(this.resourceImage, beanGetResourceId);
            this.typeImage.setVisibility(beanIsVipViewVISIBLEViewINVISIBLE);
            ViewBindingAdapters.loadImageFromRes(this.typeImage, beanGetCourseType);
            this.divider.setVisibility(beanIsShowViewVISIBLEViewGONE);
        }
        // Flag 1 comes only from invalidateAll or from the initial all-ones value. The watcher is
        // therefore attached on full rebinds, not on each bean change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll then narrows the flags to
     * flag 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): rebind everything
        flag 2 (0x4L): bean.isShow is false
        flag 3 (0x8L): bean.isShow is true
        flag 4 (0x10L): bean.isHide is false
        flag 5 (0x20L): bean.isHide is true
        flag 6 (0x40L): bean.isVip is false
        flag 7 (0x80L): bean.isVip is true
    flag mapping end*/
}
