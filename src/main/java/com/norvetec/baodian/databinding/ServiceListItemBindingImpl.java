/*
 * Concrete binding for service_list_item that copies the item's title into titleTxt. setItem sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings later takes
 * and clears the flags under the instance lock and writes the title when either bit is set. The
 * constructor maps the inflated views into a three-slot array, hands them to the parent fields,
 * and calls invalidateAll so the first pass always runs.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ServiceListDataBean;

public class ServiceListItemBindingImpl extends ServiceListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only left_txt needs an id lookup, into slot 2. The root and titleTxt fill slots 0 and 1
        // through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_txt, 2);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ServiceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ServiceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: the title is read once per pass, not observed, so later
        // changes inside the bean need another setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone still matches the 0x3 mask in
                // executeBindings, so a full refresh rewrites the title.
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
        // Id 4 is the one mapped to setItem, and the same id is announced by
        // notifyPropertyChanged. Any other id returns false to show that the variable was not
        // accepted.
        if (4 == variableId) {
            setItem((ServiceListDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ServiceListDataBean Item) {
        // Stored before the flag is set under the lock, so a pass that later reads the flag under
        // that lock also sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that arrives mid-pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tempItemTitle = null;
        ServiceListDataBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, tempItemTitle stays null and setText clears titleTxt.
                if (item != null) {
                    // read item.getTitle()
                    tempItemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleTxt, tempItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
