/*
 * Binds one video-list row to an AbaseBean, showing its name, title, count text, icon, selection
 * image, progress bar and a checkbox. The bean and its three observable fields (progressNum,
 * isSelect, isDisplay) each take a local field slot, and a change in any of them ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits and refreshes only the
 * views that depend on them. The checkbox listener is attached only on a full invalidation, which
 * the constructor triggers once.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.listeners.VideoInfoListTwoCheckListener;
import app.binding.ViewBindingAdapters;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public class ItemVideoInfoListTwoBindingImpl extends ItemVideoInfoListTwoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get a fixed slot in the bindings array;
        // slot 8 is the FrameLayout handed to the superclass below.
        sViewsWithIds.put(R.id.video_info_list_fl, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView strnum;
    @NonNull
    public final android.widget.ProgressBar videoInfoListPb;
    // listeners
    public androidx.databinding.InverseBindingListener checkedListener = new VideoInfoListTwoCheckListener(this);

    public ItemVideoInfoListTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views of the layout (slots 0 to 8) into one array, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemVideoInfoListTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields (progress, select, display, bean),
        // matching the ids used in onFieldChange; the casts must agree with the slot order
        // produced by mapBindings.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from each bound view once it has
        // been read.
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[4];
        this.name.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.title.setTag(null);
        this.strnum = (android.widget.TextView) bindings[6];
        this.strnum.setTag(null);
        this.videoInfoListPb = (android.widget.ProgressBar) bindings[7];
        this.videoInfoListPb.setTag(null);
        ivIcon.setTag(null);
        ivSelected.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by the single
                // invalidate-all bit; 0x10 lies inside every mask tested in executeBindings, so
                // every view is refreshed and the checkbox listener is attached.
                mDirtyFlags = 0x10L;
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
        // Only variable id 2 is accepted; any other id leaves the binding untouched and returns
        // false so the caller can tell it was not applied.
        if (2 == variableId) {
            setBean((AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable AbaseBean Bean) {
        // Registers the new bean as local field 3 before storing it, so a whole-object change on
        // the bean later reaches onBeanChanged and sets the same 0x8 bit as this call.
        updateRegistration(3, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its bean property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the slot the observable was registered under; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onDisplayChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onBeanChanged((AbaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onProgressChanged(androidx.databinding.ObservableInt Progress, int fieldId) {
        // Only field id 0 (the whole observable changed) marks the progress bit; notices for any
        // other property id return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectChanged(androidx.databinding.ObservableBoolean Select, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayChanged(androidx.databinding.ObservableBoolean Display, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBeanChanged(AbaseBean Bean, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and asks for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanProgressInt = 0;
        boolean beanIsSelect = false;
        int beanAllNum = 0;
        java.lang.String beanName = null;
        int beanCurrentNum = 0;
        java.lang.String beanTitle = null;
        boolean beanIsDisplay = false;
        java.lang.String beanStrNum = null;
        java.lang.String beanUrl = null;
        androidx.databinding.ObservableInt beanProgress1 = null;
        androidx.databinding.ObservableBoolean beanIsSelect1 = null;
        androidx.databinding.ObservableBoolean beanIsDisplay1 = null;
        int beanIsDisplayInt = 0;
        AbaseBean bean = mBean;

        // 0x1f covers bits 0 to 4; with none of them set there is nothing to read. For example,
        // after setBean dirtyFlags is 0x8, which matches every mask below, so all values are read
        // again from the new bean.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The plain getters depend only on the bean itself (0x8) or a full invalidation
            // (0x10), not on the observable fields.
            if ((dirtyFlags & 0x18L) != 0) {

                if (bean != null) {
                    // read bean.currentNum
                    beanCurrentNum = bean.getCurrentNum();
                    // read bean.url
                    beanUrl = bean.getUrl();
                    // read bean.strNum
                    beanStrNum = bean.getStrNum();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.allNum
                    beanAllNum = bean.getAllNum();
                }
            }
            // If only progressNum changed, dirtyFlags is 0x1 and this block is the only one
            // entered, so only the progress bar is updated.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (bean != null) {
                        // read bean.progressNum
                        beanProgress1 = bean.progressNum;
                    }
                    // Re-registering on each pass points slot 0 at whatever progressNum the
                    // current bean holds, or at nothing when the bean or field is null, so a
                    // replaced field object stops driving this row.
                    updateRegistration(0, beanProgress1);


                    if (beanProgress1 != null) {
                        // read bean.progressNum.get()
                        beanProgressInt = beanProgress1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (bean != null) {
                        // read bean.isSelect
                        beanIsSelect1 = bean.isSelect;
                    }
                    updateRegistration(1, beanIsSelect1);


                    if (beanIsSelect1 != null) {
                        // read bean.isSelect.get()
                        beanIsSelect = beanIsSelect1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (bean != null) {
                        // read bean.isDisplay
                        beanIsDisplay1 = bean.isDisplay;
                    }
                    updateRegistration(2, beanIsDisplay1);


                    if (beanIsDisplay1 != null) {
                        // read bean.isDisplay.get()
                        beanIsDisplay = beanIsDisplay1.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(beanIsDisplay) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (bean.isDisplay.get()) ? (View.VISIBLE) : (View.GONE)
                    beanIsDisplayInt = ((beanIsDisplay) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Values stay at their defaults (null text, zero numbers) when bean is null, so
            // clearing the bean blanks the row instead of keeping old content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanTitle);
            this.title.setTextColor(beanAllNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strnum, beanStrNum);
            ViewBindingAdapters.loadImageFromUrl(this.ivIcon, beanUrl);
            ViewBindingAdapters.loadImageFromRes(this.ivSelected, java.lang.Integer.valueOf(beanCurrentNum));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.videoInfoListPb.setProgress(beanProgressInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, beanIsSelect);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is set separately from the checked state because it follows isDisplay
            // (bit 0x4), while checked follows isSelect (bit 0x2).
            this.checkBox.setVisibility(beanIsDisplayInt);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on invalidate-all, so the listener is set once;
            // CompoundButtonBindingAdapter calls checkedListener whenever the user toggles the
            // box, which lets the checked state flow back out of the view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.checkedListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.progressNum
        flag 1 (0x2L): bean.isSelect
        flag 2 (0x4L): bean.isDisplay
        flag 3 (0x8L): bean
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): bean.isDisplay ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.isDisplay ? View.VISIBLE : View.GONE
    flag mapping end*/
}
