/*
 * Binds one video list row to a VideoListItemBean whose nine observable fields drive a checkbox,
 * two text views, a free tag and two icons. setItem, invalidateAll and the nine onChange handlers
 * only OR bits into mDirtyFlags and request a rebind; executeBindings then takes the bits and
 * refreshes only the views whose inputs changed. Each observable owns one bit (0x1 through 0x100)
 * and one local id (0 to 8), while 0x200 marks a new item and 0x400 a full refresh, and both of
 * those sit in every mask. All flag access happens under the instance lock.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemVideoItemBindingImpl extends ListItemVideoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;


    /**
     * Starts all-ones so the binding counts as pending from construction; invalidateAll then
     * replaces it with 0x400.
     */
    public long mDirtyFlags = -1L;

    public ListItemVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots, indices 0 to 6; slot 0 is the root RelativeLayout and the rest are cast in
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListItemVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local observable ids, one per observable read in executeBindings, matching cases 0 to
        // 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.checkBox.setTag(null);
        this.freeTagView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.nameView.setTag(null);
        this.downloadIconView.setTag(null);
        this.previewTagView.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes every view, even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone matches every mask of the form 0x6xx or 0x700, so all nine read
                // blocks and every view write run in the next pass.
                mDirtyFlags = 0x400L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 maps to setItem, and an object of another type fails at the cast; other ids
        // return false and change nothing.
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x200 is also in every mask, so replacing the item, even with null, re-reads and
            // re-registers all nine observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local id given to updateRegistration; each cast matches
        // the type registered under that id, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelDownTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemHasDownTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemFreeTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemCanSel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemProgressContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemPreTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemSel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeItemProgressTag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelDownTag(androidx.databinding.ObservableBoolean ItemSelDownTag, int fieldId) {
        // ObservableBoolean.set notifies with field id 0; only that id sets the selDownTag bit,
        // and returning true makes the base schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHasDownTag(androidx.databinding.ObservableBoolean ItemHasDownTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFreeTag(androidx.databinding.ObservableBoolean ItemFreeTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemName(androidx.databinding.ObservableField<java.lang.String> ItemItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCanSel(androidx.databinding.ObservableBoolean ItemCanSel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgressContent(androidx.databinding.ObservableField<java.lang.String> ItemProgressContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPreTag(androidx.databinding.ObservableBoolean ItemPreTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSel(androidx.databinding.ObservableBoolean ItemSel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgressTag(androidx.databinding.ObservableBoolean ItemProgressTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving during the view writes below lands
        // in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSelDownTagViewVISIBLEGONE = 0;
        boolean itemHasDownTagGet = false;
        androidx.databinding.ObservableBoolean itemHasDownTag = null;
        int itemHasDownTagViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean itemFreeTag = null;
        int itemPreTagViewVISIBLEGONE = 0;
        boolean itemPreTagGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemItemName = null;
        int itemProgressTagViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean itemSel = null;
        boolean itemSelGet = false;
        androidx.databinding.ObservableBoolean itemSelDownTag = null;
        androidx.databinding.ObservableField<java.lang.String> itemProgressContent = null;
        java.lang.String itemProgressContentGet = null;
        // With a null item no observable is read, so every Get local keeps false or null: each
        // visibility becomes View.GONE, the checkbox is disabled and unchecked, and the text views
        // get null.
        com.norvetec.baodian.entity.VideoListItemBean item = mItem;
        boolean itemSelDownTagGet = false;
        java.lang.String itemItemNameGet = null;
        androidx.databinding.ObservableBoolean itemPreTag = null;
        androidx.databinding.ObservableBoolean itemProgressTag = null;

        boolean itemFreeTagGet = false;
        int itemFreeTagViewVISIBLEGONE = 0;
        boolean itemCanSelGet = false;
        androidx.databinding.ObservableBoolean itemCanSel = null;

        boolean itemProgressTagGet = false;

        // 0x601 is the selDownTag bit plus the item and invalidate bits. Example: selDownTag set
        // to true gives flags 0x1, this block reads true and checkBox becomes VISIBLE; no other
        // block runs because 0x1 misses every other mask.
        if ((dirtyFlags & 0x601L) != 0) {



                if (item != null) {
                    // read item.selDownTag
                    itemSelDownTag = item.getSelDownTag();
                }
                // Subscribes to the observable just read under local id 0, so after a new item its
                // field's changes reach onChangeItemSelDownTag instead of the old item's.
                updateRegistration(0, itemSelDownTag);


                if (itemSelDownTag != null) {
                    // read item.selDownTag.get()
                    itemSelDownTagGet = itemSelDownTag.get();
                }
            if((dirtyFlags & 0x601L) != 0) {
                if(itemSelDownTagGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read item.selDownTag.get() ? View.VISIBLE : View.GONE
                itemSelDownTagViewVISIBLEGONE = ((itemSelDownTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x602L) != 0) {



                if (item != null) {
                    // read item.hasDownTag
                    itemHasDownTag = item.getHasDownTag();
                }
                updateRegistration(1, itemHasDownTag);


                if (itemHasDownTag != null) {
                    // read item.hasDownTag.get()
                    itemHasDownTagGet = itemHasDownTag.get();
                }
            if((dirtyFlags & 0x602L) != 0) {
                if(itemHasDownTagGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read item.hasDownTag.get() ? View.VISIBLE : View.GONE
                itemHasDownTagViewVISIBLEGONE = ((itemHasDownTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (item != null) {
                    // read item.freeTag
                    itemFreeTag = item.getFreeTag();
                }
                updateRegistration(2, itemFreeTag);


                if (itemFreeTag != null) {
                    // read item.freeTag.get()
                    itemFreeTagGet = itemFreeTag.get();
                }
            if((dirtyFlags & 0x604L) != 0) {
                if(itemFreeTagGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.freeTag.get() ? View.VISIBLE : View.GONE
                itemFreeTagViewVISIBLEGONE = ((itemFreeTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // itemName only feeds the nameView text, so no visibility value is computed in this block.
        if ((dirtyFlags & 0x608L) != 0) {



                if (item != null) {
                    // read item.itemName
                    itemItemName = item.getItemName();
                }
                updateRegistration(3, itemItemName);


                if (itemItemName != null) {
                    // read item.itemName.get()
                    itemItemNameGet = itemItemName.get();
                }
        }
        // canSel drives the checkbox's enabled state, separate from sel (checked) and selDownTag
        // (visibility).
        if ((dirtyFlags & 0x610L) != 0) {



                if (item != null) {
                    // read item.canSel
                    itemCanSel = item.getCanSel();
                }
                updateRegistration(4, itemCanSel);


                if (itemCanSel != null) {
                    // read item.canSel.get()
                    itemCanSelGet = itemCanSel.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {



                if (item != null) {
                    // read item.progressContent
                    itemProgressContent = item.getProgressContent();
                }
                updateRegistration(5, itemProgressContent);


                if (itemProgressContent != null) {
                    // read item.progressContent.get()
                    itemProgressContentGet = itemProgressContent.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {



                if (item != null) {
                    // read item.preTag
                    itemPreTag = item.getPreTag();
                }
                updateRegistration(6, itemPreTag);


                if (itemPreTag != null) {
                    // read item.preTag.get()
                    itemPreTagGet = itemPreTag.get();
                }
            if((dirtyFlags & 0x640L) != 0) {
                if(itemPreTagGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read item.preTag.get() ? View.VISIBLE : View.GONE
                itemPreTagViewVISIBLEGONE = ((itemPreTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x680L) != 0) {



                if (item != null) {
                    // read item.sel
                    itemSel = item.isSel();
                }
                updateRegistration(7, itemSel);


                if (itemSel != null) {
                    // read item.sel.get()
                    itemSelGet = itemSel.get();
                }
        }
        // 0x700 is the progressTag bit 0x100 plus 0x200 and 0x400; it controls progressView
        // visibility, while progressContent under 0x620 sets its text, so either can change
        // without touching the other.
        if ((dirtyFlags & 0x700L) != 0) {



                if (item != null) {
                    // read item.progressTag
                    itemProgressTag = item.getProgressTag();
                }
                updateRegistration(8, itemProgressTag);


                if (itemProgressTag != null) {
                    // read item.progressTag.get()
                    itemProgressTagGet = itemProgressTag.get();
                }
            if((dirtyFlags & 0x700L) != 0) {
                if(itemProgressTagGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read item.progressTag.get() ? View.VISIBLE : View.GONE
                itemProgressTagViewVISIBLEGONE = ((itemProgressTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // checkBox receives three writes from three observables, each guarded on its own, so
            // toggling sel (0x80) only calls setChecked and leaves enabled state and visibility as
            // they were.
            this.checkBox.setEnabled(itemCanSelGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The library adapter calls setChecked only when the state differs, so rebinding an
            // unchanged value does not fire the checkbox's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.checkBox.setVisibility(itemSelDownTagViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.freeTagView.setVisibility(itemFreeTagViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The text adapter skips the write when the new text equals the current one, so a full
            // refresh does not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressView, itemProgressContentGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.progressView.setVisibility(itemProgressTagViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemItemNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.downloadIconView.setVisibility(itemHasDownTagViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // previewTagView follows preTag; for example preTag false gives View.GONE, which
            // removes the icon from layout rather than leaving an empty gap.
            this.previewTagView.setVisibility(itemPreTagViewVISIBLEGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.selDownTag
        flag 1 (0x2L): item.hasDownTag
        flag 2 (0x4L): item.freeTag
        flag 3 (0x8L): item.itemName
        flag 4 (0x10L): item.canSel
        flag 5 (0x20L): item.progressContent
        flag 6 (0x40L): item.preTag
        flag 7 (0x80L): item.sel
        flag 8 (0x100L): item.progressTag
        flag 9 (0x200L): item
        flag 10 (0x400L): null
        flag 11 (0x800L): item.freeTag.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): item.freeTag.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): item.progressTag.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): item.progressTag.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): item.selDownTag.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): item.selDownTag.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): item.hasDownTag.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): item.hasDownTag.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): item.preTag.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): item.preTag.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
