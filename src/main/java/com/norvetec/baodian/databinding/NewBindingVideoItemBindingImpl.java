/*
 * Binds a VideoListItemBean to the video row views and redraws only what has changed. setItem and
 * the observable callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the mask, re-reads only the bean properties whose bits are set,
 * re-registers listeners on its observables and then applies visibility, text and background. Bits
 * 0x1 to 0x20 belong to the six observables in slots 0 to 5 (download tag, free tag, name,
 * progress text, pre tag, progress tag), 0x40 to a new item and 0x80 to a full invalidation.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;

public class NewBindingVideoItemBindingImpl extends NewBindingVideoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // plan_tag_c and line_middle have ids but no bound expressions, so they are placed by id
        // at indices 7 and 8, after the tagged views.
        sViewsWithIds.put(R.id.plan_tag_c, 7);
        sViewsWithIds.put(R.id.line_middle, 8);
    }
    /**
     * Starts as all bits set; the constructor's invalidateAll immediately replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    public NewBindingVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NewBindingVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5). Array indices are 0 container (the root),
        // 1 nameText, 2 freeLabel, 3 downloadIcon, 4 progressText, 5 statusText, 6 preIcon, 7
        // cornerIcon and 8 middleLine. The argument order passed to super differs from the index
        // order, so both must change together if the layout changes.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // cornerIcon and middleLine are skipped because they were found by id through
        // sViewsWithIds rather than by a binding tag. The other tags were needed only for mapping,
        // and setRootTag attaches this binding to the root.
        this.statusText.setTag(null);
        this.preIcon.setTag(null);
        this.container.setTag(null);
        this.freeLabel.setTag(null);
        this.progressText.setTag(null);
        this.nameText.setTag(null);
        this.downloadIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 is contained in every mask tested in
                // executeBindings, so it alone forces a full pass.
                mDirtyFlags = 0x80L;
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
        // 4 is the item variable id, the same id used by notifyPropertyChanged in setItem. Other
        // ids return false.
        if (4 == variableId) {
            setItem((com.norvetec.baodian.entity.VideoListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvetec.baodian.entity.VideoListItemBean Item) {
        // mItem is written before the flag, so a pass that sees bit 0x40 also reads the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration in executeBindings. A true
        // return makes ViewDataBinding schedule a rebind for the bit the handler set.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDownTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemFreeTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemProgressContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemPreTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemProgressTag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDownTag(androidx.databinding.ObservableBoolean ItemDownTag, int fieldId) {
        // 0 is the whole-value change id that ObservableBoolean and ObservableField send from set;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFreeTag(androidx.databinding.ObservableBoolean ItemFreeTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemName(androidx.databinding.ObservableField<java.lang.String> ItemItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgressContent(androidx.databinding.ObservableField<java.lang.String> ItemProgressContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPreTag(androidx.databinding.ObservableBoolean ItemPreTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgressTag(androidx.databinding.ObservableBoolean ItemProgressTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so bits set while the views are being
        // updated survive into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvetec.baodian.entity.VideoListItemBean item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemProgressContent = null;
        int ItemIInsProgressTagVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean itemProgressTag1 = null;
        int ItemIInsPreTagVISIBLEGONE = 0;
        java.lang.String itemProgressContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemItemName = null;
        int ItemShowLineColor = 0;
        boolean itemProgressTag1Bool = false;
        boolean itemDownTagBool = false;
        boolean itemPreTagBool = false;
        int ItemIInsFreeTagVISIBLEGONE = 0;
        boolean itemFreeTagBool = false;
        androidx.databinding.ObservableBoolean itemPreTag = null;
        int ItemIInsDownTagVISIBLEGONE = 0;
        java.lang.String itemItemNameGet = null;
        androidx.databinding.ObservableBoolean itemDownTag = null;
        androidx.databinding.ObservableBoolean itemFreeTag = null;

        // 0xff is every bit. A new item (0x40) or full invalidation (0x80) is contained in all
        // masks below and recomputes everything, while a single observable change touches one
        // block. For example, 0x10 alone matches only 0xd0 and updates just preIcon.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read Item.hasDownTag
                        itemDownTag = item.getHasDownTag();
                    }
                    // Moves slot 0's listener to the current bean's download tag, or leaves the
                    // slot empty when item or the tag is null. In that case the tag reads false
                    // and downloadIcon becomes GONE.
                    updateRegistration(0, itemDownTag);


                    if (itemDownTag != null) {
                        // read Item.hasDownTag.get()
                        itemDownTagBool = itemDownTag.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemDownTagBool) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read Item.hasDownTag.get() ? View.VISIBLE : View.GONE
                    ItemIInsDownTagVISIBLEGONE = ((itemDownTagBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showLineColor comes from a plain getter, not an observable, so it is re-read only on
            // 0x40 or 0x80. It stays 0 when item is null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (item != null) {
                        // read Item.showLineColor
                        ItemShowLineColor = item.getShowLineColor();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read Item.freeTag
                        itemFreeTag = item.getFreeTag();
                    }
                    updateRegistration(1, itemFreeTag);


                    if (itemFreeTag != null) {
                        // read Item.freeTag.get()
                        itemFreeTagBool = itemFreeTag.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(itemFreeTagBool) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Item.freeTag.get() ? View.VISIBLE : View.GONE
                    ItemIInsFreeTagVISIBLEGONE = ((itemFreeTagBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read Item.itemName
                        itemItemName = item.getItemName();
                    }
                    // Slot 2 watches the name, so a later set on it sets 0x4 and rewrites only
                    // nameText.
                    updateRegistration(2, itemItemName);


                    if (itemItemName != null) {
                        // read Item.itemName.get()
                        itemItemNameGet = itemItemName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read Item.progressContent
                        itemProgressContent = item.getProgressContent();
                    }
                    // Slot 3 watches the progress text. A set on it sets 0x8, which changes the
                    // text of progressText but not its visibility.
                    updateRegistration(3, itemProgressContent);


                    if (itemProgressContent != null) {
                        // read Item.progressContent.get()
                        itemProgressContentGet = itemProgressContent.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (item != null) {
                        // read Item.preTag
                        itemPreTag = item.getPreTag();
                    }
                    updateRegistration(4, itemPreTag);


                    if (itemPreTag != null) {
                        // read Item.preTag.get()
                        itemPreTagBool = itemPreTag.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemPreTagBool) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read Item.preTag.get() ? View.VISIBLE : View.GONE
                    ItemIInsPreTagVISIBLEGONE = ((itemPreTagBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 watches the progress tag. A false or missing tag gives View.GONE, which hides
            // progressText whatever its text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (item != null) {
                        // read Item.progressTag
                        itemProgressTag1 = item.getProgressTag();
                    }
                    updateRegistration(5, itemProgressTag1);


                    if (itemProgressTag1 != null) {
                        // read Item.progressTag.get()
                        itemProgressTag1Bool = itemProgressTag1.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(itemProgressTag1Bool) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read Item.progressTag.get() ? View.VISIBLE : View.GONE
                    ItemIInsProgressTagVISIBLEGONE = ((itemProgressTag1Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write below is guarded by the same mask that selected its inputs, so an unchanged
        // view is left untouched.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.downloadIcon.setVisibility(ItemIInsDownTagVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the raw int from showLineColor to the project adapter for statusText's
            // background; it is 0 when no item is bound.
            ViewBindingAdapters.setBackgroundColorRes(this.statusText, ItemShowLineColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.freeLabel.setVisibility(ItemIInsFreeTagVISIBLEGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // progressText is bound twice: its visibility here follows the progress tag (0xe0),
            // and its text further down follows progressContent (0xc8). Each has its own change
            // bit.
            this.progressText.setVisibility(ItemIInsProgressTagVISIBLEGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.preIcon.setVisibility(ItemIInsPreTagVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemItemNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Null text, from a null item or field, goes straight to
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, itemProgressContentGet);
        }
    }
}
