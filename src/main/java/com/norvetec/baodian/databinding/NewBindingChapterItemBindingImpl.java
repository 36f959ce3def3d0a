/*
 * Keeps a chapter row in step with a NewVideoPlayListBean. The name text goes into nameText, and
 * preTag shows or hides preTagIcon. The open flag both picks expandIcon's drawable and shows or
 * hides expandedContent. Three observables of the item are registered as local fields 0 (name), 1
 * (preTag) and 2 (open); their change callbacks and setItem only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * tied to them, so toggling open never rewrites the name text.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class NewBindingChapterItemBindingImpl extends NewBindingChapterItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // plan_tag_c is found by id at slot 5 and becomes planTagIcon, which no expression below
        // updates.
        sViewsWithIds.put(R.id.plan_tag_c, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public NewBindingChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root is at 0, the tagged views are at 1 to 4, and the id-mapped view is
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NewBindingChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched observables, which matches localFieldId 0 to 2 in
        // onFieldChange. Slots are passed by position: 4 to preTagIcon, 5 to planTagIcon, 1 to
        // expandIcon, 2 to expandedContent and 3 to nameText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.preTagIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.expandIcon.setTag(null);
        this.expandedContent.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones starting value with the single invalidate-all bit 0x10,
        // which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is shared by masks 0x19, 0x1a and 0x1c, so a new item makes the next bind
            // re-read and re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings; an unknown
        // slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPreTagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onOpenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPreTagChanged(androidx.databinding.ObservableBoolean PreTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit, and returning true lets the base class schedule a rebind.
     */
    private boolean onOpenChanged(androidx.databinding.ObservableBoolean Open, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameGet = null;
        com.norvetec.baodian.entity.NewVideoPlayListBean item = mItem;
        boolean preTagGet = false;
        int preTagViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        android.graphics.drawable.Drawable openZhankaiShouqi1 = null;
        androidx.databinding.ObservableBoolean itemPreTag = null;
        boolean openGet = false;
        androidx.databinding.ObservableBoolean itemOpen = null;
        int openViewVISIBLEViewGONE = 0;

        // 0x1f covers all five bits. When none is set, nothing is read and every masked view
        // update below is skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = name (0x1) | item (0x8) | invalidate all (0x10). A name change gives 0x1 &
            // 0x19 = 0x1, so only this branch and the nameText update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                    // The current name observable, or null when item is null, takes slot 0 and
                    // replaces whatever the previous item registered there.
                    updateRegistration(0, itemName);


                    if (itemName != null) {
                        // read item.name.get()
                        itemNameGet = itemName.get();
                    }
            }
            // 0x1a = preTag (0x2) | item | invalidate all. A null item or null preTag leaves
            // preTagGet false, so preTagIcon is set to GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.preTag
                        itemPreTag = item.isPreTag();
                    }
                    updateRegistration(1, itemPreTag);


                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (itemPreTag != null) {
                            // read item.preTag.get()
                            preTagGet = itemPreTag.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(preTagGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read item.preTag.get() ? View.VISIBLE : View.GONE
                        preTagViewVISIBLEViewGONE = ((preTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0x1c = open (0x4) | item | invalidate all. For example, flags 0x4 skip the name and
            // preTag branches, because 0x4 & 0x19 = 0 and 0x4 & 0x1a = 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.open
                        itemOpen = item.isOpen();
                    }
                    updateRegistration(2, itemOpen);


                    if ((dirtyFlags & 0x1cL) != 0) {
                        // A null item or null open leaves openGet false, which selects shouqi_1
                        // and hides expandedContent.
                        if (itemOpen != null) {
                            // read item.open.get()
                            openGet = itemOpen.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(openGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read item.open.get() ? @drawable/zhankai : @drawable/shouqi_1
                        openZhankaiShouqi1 = openGet ? getDrawableFromResource(expandIcon, R.drawable.zhankai) : getDrawableFromResource(expandIcon, R.drawable.shouqi_1);
                        // read item.open.get() ? View.VISIBLE : View.GONE
                        openViewVISIBLEViewGONE = ((openGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        }
        // Each view write uses the same mask as the branch that computed its value, so the
        // starting values of locals for untouched properties are never written to the views.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.preTagIcon.setVisibility(preTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, openZhankaiShouqi1);
            this.expandedContent.setVisibility(openViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.name
        0x2L: item.preTag
        0x4L: item.open
        0x8L: item
        0x10L: invalidate all
    flag mapping end*/
}
