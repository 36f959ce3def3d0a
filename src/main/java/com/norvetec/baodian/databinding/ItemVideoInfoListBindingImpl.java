/*
 * Fills a list item from an AbaseBean: the icon from imgUrl, the name and number texts, the check
 * box's checked state from isSelect and its visibility from isDisplay. Ticking the box writes the
 * new state back into isSelect. Bit 0x1 marks isSelect, 0x2 isDisplay, 0x4 the bean (set anew or
 * reporting its own change) and 0x8 a full invalidation. setBean registers the bean itself in slot
 * 2, and executeBindings registers isSelect and isDisplay in slots 0 and 1, so changes to any of
 * the three set their bits and request a rebind.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

public class ItemVideoInfoListBindingImpl extends ItemVideoInfoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // region Inverse
    public InverseBindingListener isSelectCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.isSelect
            boolean callbackArg_0 = checkBox.isChecked();
            boolean dataIsSelectJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean dataIsSelect = null;
            com.fenvatec.ksbao.baselib.entity.AbaseBean data = mBean;

            dataIsSelectJavaLangObjectNull = (data) != (null);
            if (dataIsSelectJavaLangObjectNull) {

                dataIsSelect = data.isSelect;

                if (dataIsSelect != null) {
                    dataIsSelect.set(callbackArg_0);
                }
            }
        }
    };
    // endregion

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public ItemVideoInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0, then checkBox, ivIcon, tvName and tvNum in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemVideoInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: isSelect in slot 0, isDisplay in slot 1 and the bean in slot 2,
        // matching the ids in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.checkBox.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xc, 0xd and 0xe masks and is the only bit that installs the
            // check listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setBean((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fenvatec.ksbao.baselib.entity.AbaseBean bean) {
        // Moves the slot-2 listener from the old bean to the new one before the field is replaced.
        updateRegistration(2, bean);
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onDisplayChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onBeanChanged((com.fenvatec.ksbao.baselib.entity.AbaseBean) object, fieldId);
        }
        return false;
    }

    private boolean onSelectChanged(androidx.databinding.ObservableBoolean isSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDisplayChanged(androidx.databinding.ObservableBoolean isDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole bean, marks the bean bit; a notice for one property id
     * is ignored.
     */
    private boolean onBeanChanged(AbaseBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false, null or 0, which is what the views get when the bean is missing.
        boolean isSelectGet = false;
        java.lang.String beanGetStrNum = null;
        int checkBoxVisibility = 0;
        androidx.databinding.ObservableBoolean isDisplay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanIsDisplayGet1 = false;
        com.fenvatec.ksbao.baselib.entity.AbaseBean bean = mBean;
        java.lang.String beanGetName = null;
        androidx.databinding.ObservableBoolean isSelect = null;
        java.lang.String beanGetImgUrl = null;

        // 0xf covers all four input bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: isSelect changed, the bean changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                // read bean.isSelect != null ? bean.isSelect.get() : false
                if (bean != null) {
                    isSelect = bean.isSelect;
                } else {
                    isSelect = null;
                }
                updateRegistration(0, isSelect);
                // A missing bean or field leaves the box unchecked.
                isSelectGet = (isSelect != null) ? isSelect.get() : false;
            }
            // 0xc is 0x4 and 0x8 only: strNum, imgUrl and name are not observed on their own, so
            // new values show only after the bean reports a whole change or is set again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.strNum, bean.imgUrl and bean.name
                    beanGetStrNum = bean.getStrNum();
                    beanGetImgUrl = bean.getImgUrl();
                    beanGetName = bean.getName();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: isDisplay changed, the bean changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                // read bean.isDisplay != null ? bean.isDisplay.get() : false
                if (bean != null) {
                    isDisplay = bean.isDisplay;
                } else {
                    isDisplay = null;
                }
                updateRegistration(1, isDisplay);
                // A missing bean or field counts as false, which hides the check box.
                androidxDatabindingViewDataBindingSafeUnboxBeanIsDisplayGet1 = (isDisplay != null) ? isDisplay.get() : false;

                if (androidxDatabindingViewDataBindingSafeUnboxBeanIsDisplayGet1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // read bean.isDisplay.get() ? View.VISIBLE : View.GONE
                checkBoxVisibility = ((androidxDatabindingViewDataBindingSafeUnboxBeanIsDisplayGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The icon and both texts change together, since they share the 0xc mask.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.loadFilletImageFromPath(this.ivIcon, beanGetImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanGetStrNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Sets the checked state read from isSelect in this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelectGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation installs the listener; the plain listener is null, so only
            // the inverse listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, isSelectCheckedAttrChanged);
        }
    }
}
