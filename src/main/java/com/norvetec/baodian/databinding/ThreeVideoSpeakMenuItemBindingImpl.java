/*
 * Binds a VideoBookItemBean to the row and observes five of its observable fields, so the row
 * updates when they change as well as when a new item is set. Each observable owns a dirty bit
 * (0x1 to 0x10), the item owns 0x20 and a full refresh 0x40. onFieldChange sets the bit of the
 * field that fired. executeBindings snapshots and clears the flags. For each group whose mask
 * hits, it rereads that observable, re-registers it in its slot, and applies text or visibility.
 * Registration slots 0 to 4 must match the cases in onFieldChange.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoBookItemBean;

public class ThreeVideoSpeakMenuItemBindingImpl extends ThreeVideoSpeakMenuItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 come from id lookups. Slots 0 to 5 are tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.jy_im, 6);
        sViewsWithIds.put(R.id.plan_tag, 7);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ThreeVideoSpeakMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ThreeVideoSpeakMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots: bottom, itemName, itemEndTime, preTag and ktTag, in the
        // order onFieldChange switches on them.
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (View) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.endTimeTxt.setTag(null);
        this.bottomView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preTagIcon.setTag(null);
        this.itemNameTxt.setTag(null);
        this.ktTagTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every group mask (0x61, 0x62, 0x64, 0x68, 0x70), so the next pass
                // refreshes every bound view.
                mDirtyFlags = 0x40L;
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
        // Id 4 routes to setItem; any other id reports false.
        if (4 == variableId) {
            setItem((VideoBookItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VideoBookItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 also lies in every group mask. A new item therefore rereads all five fields and
            // moves each registration onto the new item's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onBottomChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onItemNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onItemEndTimeChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onPreTagChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onKtTagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onBottomChanged(ObservableBoolean Item_bottom, int fieldId) {
        // Only id 0, which ObservableBoolean sends on set, marks bit 0x1. Other ids are ignored
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemNameChanged(ObservableField<String> Item_itemName, int fieldId) {
        // Same rule for itemName, with bit 0x2 in group mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemEndTimeChanged(ObservableField<String> Item_itemEndTime, int fieldId) {
        // Same rule for itemEndTime, with bit 0x4 in group mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPreTagChanged(ObservableBoolean Item_preTag, int fieldId) {
        // Same rule for preTag, with bit 0x8 in group mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onKtTagChanged(ObservableBoolean Item_ktTag, int fieldId) {
        // Same rule for ktTag, with bit 0x10 in group mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a field change during this pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoBookItemBean item = mItem;
        int itemBottomViewVISIBLEViewGONE = 0;
        String tempItemItemNameTxt = null;
        String tempItemItemEndTimeTxt = null;
        ObservableField<String> itemItemName = null;
        ObservableField<String> itemItemEndTime = null;
        int itemPreTagIconVISIBLEVISIBLEGONE = 0;
        ObservableBoolean itemPreTag = null;
        ObservableBoolean itemBottom = null;
        ObservableBoolean itemKtTag = null;
        int itemKtTagViewVISIBLEViewGONE = 0;
        boolean itemBottomGet = false;
        boolean itemPreTagGet = false;
        boolean itemKtTagGet = false;

        // 0x7f covers input bits 0 to 6. Bits 0x80 and above are only set inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is 0x40, 0x20 and 0x1: a full refresh, a new item or a bottom change.
            // bottom true gives GONE; false, a null item or a null observable gives VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.bottom
                        itemBottom = item.getBottom();
                    }
                    // Passing null drops the slot's listener; a different observable has its
                    // listener moved, so later set calls reach onFieldChange.
                    updateRegistration(0, itemBottom);


                    if (itemBottom != null) {
                        // read item.bottom.get()
                        itemBottomGet = itemBottom.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(itemBottomGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.bottom.get() ? View.GONE : View.VISIBLE
                    itemBottomViewVISIBLEViewGONE = ((itemBottomGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x62: with a null item or a null itemName, the text is null and itemNameTxt is
            // cleared.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.getItemName();
                    }
                    updateRegistration(1, itemItemName);


                    if (itemItemName != null) {
                        // read item.itemName.get()
                        tempItemItemNameTxt = itemItemName.get();
                    }
            }
            // Mask 0x64: end-time text is read here but only shown when ktTag allows it.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.itemEndTime
                        itemItemEndTime = item.getItemEndTime();
                    }
                    updateRegistration(2, itemItemEndTime);


                    if (itemItemEndTime != null) {
                        // read item.itemEndTime.get()
                        tempItemItemEndTimeTxt = itemItemEndTime.get();
                    }
            }
            // Mask 0x68: the reverse of bottom. preTag true gives VISIBLE, while false or missing
            // gives GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.preTag
                        itemPreTag = item.getPreTag();
                    }
                    updateRegistration(3, itemPreTag);


                    if (itemPreTag != null) {
                        // read item.preTag.get()
                        itemPreTagGet = itemPreTag.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(itemPreTagGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.preTag.get() ? View.VISIBLE:View.GONE
                    itemPreTagIconVISIBLEVISIBLEGONE = ((itemPreTagGet) ? (View.VISIBLE):(View.GONE));
            }
            // Mask 0x70: ktTag true gives VISIBLE and anything else GONE. This one value drives
            // two views.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.ktTag
                        itemKtTag = item.getKtTag();
                    }
                    updateRegistration(4, itemKtTag);


                    if (itemKtTag != null) {
                        // read item.ktTag.get()
                        itemKtTagGet = itemKtTag.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(itemKtTagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.ktTag.get() ? View.VISIBLE : View.GONE
                    itemKtTagViewVISIBLEViewGONE = ((itemKtTagGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeTxt, tempItemItemEndTimeTxt);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // End time shares ktTag's visibility. With ktTag false, both views are GONE even
            // though end-time text was set above.
            this.endTimeTxt.setVisibility(itemKtTagViewVISIBLEViewGONE);
            this.ktTagTxt.setVisibility(itemKtTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applied only when bottom, the item or a full refresh is dirty.
            this.bottomView.setVisibility(itemBottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.preTagIcon.setVisibility(itemPreTagIconVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A change to itemName alone (bit 0x2) updates this text without touching the other
            // views.
            TextViewBindingAdapter.setText(this.itemNameTxt, tempItemItemNameTxt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.bottom
        flag 1 (0x2L): item.itemName
        flag 2 (0x4L): item.itemEndTime
        flag 3 (0x8L): item.preTag
        flag 4 (0x10L): item.ktTag
        flag 5 (0x20L): item
        flag 6 (0x40L): null
        flag 7 (0x80L): item.ktTag.get() false
        flag 8 (0x100L): item.ktTag.get() true
        flag 9 (0x200L): item.preTag.get() false
        flag 10 (0x400L): item.preTag.get() true
        flag 11 (0x800L): item.bottom.get() false
        flag 12 (0x1000L): item.bottom.get() true
    flag mapping end*/
}
