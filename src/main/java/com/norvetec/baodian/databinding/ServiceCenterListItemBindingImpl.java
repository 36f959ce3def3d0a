/*
 * Binds one service list row: the icon ImageView shows the item's tagIcon ObservableInt and a
 * TextView shows its tagName observable string. The grid and list layouts are only located and
 * never written to. Each source has a bit in mDirtyFlags. Setters and observable callbacks set
 * bits under the lock and request a rebind. executeBindings reads and clears the bits, then
 * refreshes only the views whose mask matched. The two observables are watched through local
 * fields 0 and 1, which are re-registered on every bind so that a replaced item stops feeding this
 * row.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public class ServiceCenterListItemBindingImpl extends ServiceCenterListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids with no binding expression are mapped to fixed slots 3 and 4, after the three
        // bound views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_ly, 3);
        sViewsWithIds.put(com.fenvatec.ksbao.jingfa.R.id.grid_ly, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ServiceCenterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot index plus one, so bindings[4] exists for the grid layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ServiceCenterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: the grid from slot 4, the list from
        // slot 3 and the icon from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.GridLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites all pending bits. 0x8 is inside both masks, 0xd and 0xe, so both
                // views refresh.
                mDirtyFlags = 0x8L;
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
        // 4 is the variable id of item
        if (4 == variableId) {
            setItem((com.norvetec.baodian.entity.ServiceKeyValueUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvetec.baodian.entity.ServiceKeyValueUiBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending tagIcon or tagName bit. The 0x4 bit then sends both views
            // through their masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the updateRegistration calls: 0 for tagIcon and 1
                // for tagName. Any other id returns false, and no rebind follows.
                return onChangeItemTagIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTagIcon(androidx.databinding.ObservableInt ItemTagIcon, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTagName(androidx.databinding.ObservableField<java.lang.String> ItemTagName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps any bit that a setter sets
            // mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        int itemTagIconGet = 0;
        com.norvetec.baodian.entity.ServiceKeyValueUiBean item = mItem;
        androidx.databinding.ObservableInt itemTagIcon = null;
        java.lang.String itemTagNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTagName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, with flags 0x1 (tagIcon only), 0x1 & 0xd is nonzero, so the icon is
            // re-read, while 0x1 & 0xe is zero, so the text keeps its value.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.tagIcon
                        itemTagIcon = item.getTagIcon();
                    }
                    // With a null item this passes null, which drops the listener left on the
                    // previous item's tagIcon.
                    updateRegistration(0, itemTagIcon);


                    if (itemTagIcon != null) {
                        // read item.tagIcon.get()
                        itemTagIconGet = itemTagIcon.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.tagName
                        itemTagName = item.getTagName();
                    }
                    updateRegistration(1, itemTagName);


                    if (itemTagName != null) {
                        // read item.tagName.get()
                        itemTagNameGet = itemTagName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // This is still called, with null, when item or tagName is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTagNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This receives 0 when item or tagIcon is null.
            app.binding.ViewBindingAdapters.loadImageFromRes(this.iconView, itemTagIconGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.tagIcon
        flag 1 (0x2L): item.tagName
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
