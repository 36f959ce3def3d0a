/*
 * Binds a NewVideoPlayListBean to the menu item views and recomputes only what has changed.
 * setItem, invalidateAll and the onChange handlers set bits in mDirtyFlags under the object lock
 * and then request a rebind. executeBindings later copies and clears that mask, re-reads the bean,
 * re-registers listeners on its observables and writes the results into the views. Bit 0x1 is
 * listener slot 0, 0x2 is the name in slot 1, 0x4 is slot 2, 0x8 is a new item and 0x10 is a full
 * invalidation. Slots 0 and 2 are both filled from item.isOpen().
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;

public class NewBindingMenuItemBindingImpl extends NewBindingMenuItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // khcy_ly has an id but no bound expression, so it is placed by id at index 4, after
        // indices 0 to 3, which the tagged views fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.khcy_ly, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NewBindingMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NewBindingMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0, 1, 2) used by updateRegistration. Array order is
        // 0 for the root LinearLayout, 1 for icon, 2 for hintText, 3 for title and 4 for
        // khcyLayout.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings needed the binding tags only to find these views, so clearing them frees
        // View.getTag for other uses. setRootTag then stores this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.hintText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone falls inside every mask tested in
                // executeBindings and so already forces a full pass.
                mDirtyFlags = 16L;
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
        // 4 is the id of the item variable, the same id that setItem passes to
        // notifyPropertyChanged. Any other id returns false so the caller learns that this layout
        // has no such variable.
        if (4 == variableId) {
            setItem((com.norvetec.baodian.entity.NewVideoPlayListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvetec.baodian.entity.NewVideoPlayListBean Item) {
        // The bean is stored before the flag is set. A pass that sees the flag therefore also
        // reads the new mItem and cannot clear the bit while holding the old bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true makes
        // ViewDataBinding schedule a rebind for the bit that the handler just set.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOpen(androidx.databinding.ObservableBoolean ItemOpen, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField send when
        // set is called.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCollapsed(androidx.databinding.ObservableBoolean ItemCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive while views are
        // being written set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvetec.baodian.entity.NewVideoPlayListBean item = mItem;
        int ItemItemCollapsedInt0 = 0;
        androidx.databinding.ObservableBoolean itemOpen = null;
        int ItemIInsDownDrawableZhankaiDrawableShouqi1Icon = 0;
        int ItemItemHomeItemID = 0;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        androidx.databinding.ObservableBoolean itemCollapsed = null;
        android.graphics.drawable.Drawable drawableUtilGetDrawableIconDrawable = null;
        java.lang.String ItemNameGet = null;
        boolean itemOpen1Bool = false;
        boolean itemCollapsedBool = false;

        // 0x1f is the union of all five bits. After setItem only 0x8 is set, and because every
        // mask below contains 0x8, every value is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read Item.open
                        itemOpen = item.isOpen();
                    }
                    // Moves the slot 0 listener onto the current bean's observable. When item is
                    // null, null is passed and the slot ends up with no observable.
                    updateRegistration(0, itemOpen);


                    if (itemOpen != null) {
                        // read Item.open.get()
                        itemOpen1Bool = itemOpen.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemOpen1Bool) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Item.open ? @drawable/zhankai : @drawable/shouqi_1
                    ItemIInsDownDrawableZhankaiDrawableShouqi1Icon = ((itemOpen1Bool) ? (R.drawable.zhankai) : (R.drawable.shouqi_1));

                    // Picks R.drawable.zhankai when open is true and shouqi_1 otherwise, so a null
                    // item or observable yields shouqi_1. The drawable is resolved from the icon
                    // view's resources.
                    drawableUtilGetDrawableIconDrawable = getDrawableFromResource(this.icon, ItemIInsDownDrawableZhankaiDrawableShouqi1Icon);
            }
            // iconID comes from a plain getter, not an observable, so it is re-read only on 0x8 or
            // 0x10. It stays 0 when item is null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read Item.iconID
                        ItemItemHomeItemID = item.getIconID();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read Item.name
                        itemName = item.getName();
                    }
                    updateRegistration(1, itemName);


                    if (itemName != null) {
                        // read Item.name.get()
                        ItemNameGet = itemName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read Item.open
                        itemCollapsed = item.isOpen();
                    }
                    // Slot 2 watches the same isOpen() observable as slot 0. One change therefore
                    // sets both 0x1 and 0x4, updating the icon drawable and the hint visibility
                    // together; false or null hides hintText with View.GONE.
                    updateRegistration(2, itemCollapsed);


                    if (itemCollapsed != null) {
                        // read Item.open.get()
                        itemCollapsedBool = itemCollapsed.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemCollapsedBool) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Item.open.get() ? View.VISIBLE : View.GONE
                    ItemItemCollapsedInt0 = ((itemCollapsedBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.hintText.setVisibility(ItemItemCollapsedInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When a new item sets both 0x18 and 0x19, this adapter call runs before
            // setImageDrawable is applied to the same ImageView at the end of this method.
            ViewBindingAdapters.loadImageFromRes(this.icon, java.lang.Integer.valueOf(ItemItemHomeItemID));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, drawableUtilGetDrawableIconDrawable);
        }
    }
}
