/*
 * Binds one VideoListItemBean to the views of a list row, turning its observable flags and strings
 * into view visibility, text and text color. A nine-bit mask in mDirtyFlags records what changed:
 * bits 0x1 to 0x40 stand for the item's seven observable fields, 0x80 for a newly set item and
 * 0x100 for a full refresh. setItem and invalidateAll set bits and request a rebind, and the
 * onChange handlers set bits and return true. executeBindings later takes and clears the mask,
 * re-reads only the affected fields, re-registers listeners on them and writes the results to the
 * views. The constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public class NewBindingChildFreeItemBindingImpl extends NewBindingChildFreeItemBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are located by id. Here line_middle is put
     * at index 8 of the bindings array, which the constructor passes on as a plain View.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_middle, 8);
    }
    // views
    @NonNull
    public final ImageView newVideoIcon;
    /**
     * Unlike the seven views passed to the superclass constructor, newVideoIcon and playingLayout
     * are declared and assigned in this class, from bindings[2] and bindings[4].
     */
    @NonNull
    public final LinearLayout playingLayout;

    /**
     * Pending-change mask, read and written under synchronized(this). It starts at -1 so every bit
     * counts as dirty until the constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the nine bound views under root in a single pass and hands the resulting array to
     * the second constructor.
     */
    public NewBindingChildFreeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observable slots (0 to 6) that updateRegistration and
     * onFieldChange use. Index 0 of bindings is the root RelativeLayout and index 8 is
     * line_middle.
     */
    public NewBindingChildFreeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags are cleared once each view sits in bindings. line_middle was found by id, so it has
        // no entry in this list.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.newVideoIcon = (android.widget.ImageView) bindings[2];
        this.newVideoIcon.setTag(null);
        this.playingLayout = (android.widget.LinearLayout) bindings[4];
        this.playingLayout.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        // Links this binding to root so the library can find the binding again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before an
        // item is set. With no item, every flag reads false and every text reads null.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it in. The full-refresh bit lies inside every per-field mask
     * (0x181, 0x182 … 0x1c0), so any older bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The check takes the same lock as every write to the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4, the same id that setItem reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing, and a value of the wrong type fails on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((com.norvetec.baodian.entity.VideoListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item and sets 0x80, which is inside every per-field mask. The next pass therefore
     * re-reads all seven observables from the new item and moves each listener off the old item's
     * fields. A null item is allowed: it hides titleText, newVideoIcon, durationText, timeText and
     * iconImage and shows playingLayout.
     */
    @Override
    public void setItem(@Nullable com.norvetec.baodian.entity.VideoListItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under slot localFieldId changes. The slots match the
     * first argument of updateRegistration in executeBindings: 0 is hasDownTag, 1 freeTag, 2
     * itemName, 3 playing, 4 progressContent, 5 progressTag and 6 newVideoTag. An unknown slot
     * returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHasDownTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemFreeTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemProgressContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemProgressTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemNewVideoTag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
        /**
         * fieldId 0 means the whole observable changed, which is what ObservableField and
         * ObservableBoolean report on set. Only then is the field's bit set and true returned so a
         * rebind is scheduled. The seven handlers differ only in their bit: hasDownTag 0x1,
         * freeTag 0x2, itemName 0x4, playing 0x8, progressContent 0x10, progressTag 0x20,
         * newVideoTag 0x40.
         */
        private boolean onChangeItemProgressContent(androidx.databinding.ObservableField<java.lang.String> ItemProgressContent, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        private boolean onChangeItemPlaying(androidx.databinding.ObservableBoolean ItemPlaying, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        private boolean onChangeItemHasDownTag(androidx.databinding.ObservableBoolean ItemHasDownTag, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                    return true;
            }
            return false;
        }
        private boolean onChangeItemNewVideoTag(androidx.databinding.ObservableBoolean ItemNewVideoTag, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                    return true;
            }
            return false;
        }

    /**
     * Runs on the rebind the library schedules. For each field whose mask meets the dirty bits, it
     * reads the field from item, registers its listener and turns the value into a view state. It
     * then applies only those states whose mask was met.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change arriving during this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when item or one of its observables is null: false
        // flags, null strings and color resource 0.
        int colorRes = 0;
        int colorFromResource = 0;
        int itemNewVideoTagVISIBLEItemNewVideoTagGONE = 0;
        int itemHasDownTagVISIBLEItemHasDownTagGONE = 0;
        boolean itemProgressTagGet = false;
        boolean itemFreeTagGet = false;
        int itemPlayingVISIBLEItemPlayingVISIBLE = 0;
        boolean itemPlayingGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemItemName = null;
        java.lang.String itemProgressContentGet = null;
        androidx.databinding.ObservableBoolean itemHasDownTag = null;
        int itemFreeTagVISIBLEItemFreeTagGONE = 0;
        int itemPlayingVISIBLEItemPlayingGONE = 0;
        androidx.databinding.ObservableBoolean itemFreeTag = null;
        androidx.databinding.ObservableBoolean itemProgressTag = null;
        androidx.databinding.ObservableField<java.lang.String> itemProgressContent = null;
        androidx.databinding.ObservableBoolean itemPlaying = null;
        // Read once into a local, so every section of this pass works from the same item.
        com.norvetec.baodian.entity.VideoListItemBean item = mItem;
        int itemProgressTagVISIBLEItemProgressTagVISIBLE = 0;
        boolean itemHasDownTagGet = false;
        androidx.databinding.ObservableBoolean itemNewVideoTag = null;
        java.lang.String itemItemNameGet = null;
        boolean itemNewVideoTagGet = false;

        // 0x1ff is the union of all nine bits. With none of them set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a change to hasDownTag alone leaves dirtyFlags at 0x1. Of all sections,
            // only this one and the iconImage update at the end then run.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (item != null) {
                            // read item.hasDownTag
                            itemHasDownTag = item.getHasDownTag();
                        }
                        // Registering under slot 0 replaces whatever observable that slot watched
                        // before. Passing null drops the old listener, so a replaced item's field
                        // no longer triggers rebinds here.
                        updateRegistration(0, itemHasDownTag);
                        // With no observable the flag stays false, and iconImage becomes GONE.
                        if (itemHasDownTag != null) {
                            // read item.hasDownTag.get()
                            itemHasDownTagGet = itemHasDownTag.get();
                        }

                        if((dirtyFlags & 0x181L) != 0) {
                            if(itemHasDownTagGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                        // read item.hasDownTag ? View.VISIBLE : View.GONE
                        itemHasDownTagVISIBLEItemHasDownTagGONE = ((itemHasDownTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // freeTag controls the visibility of titleText: true gives VISIBLE and false or absent
            // gives GONE.
            if ((dirtyFlags & 0x182L) != 0) {
                        if (item != null) {
                            // read item.freeTag
                            itemFreeTag = item.getFreeTag();
                        }
                        updateRegistration(1, itemFreeTag);
                        if (itemFreeTag != null) {
                            // read item.freeTag.get()
                            itemFreeTagGet = itemFreeTag.get();
                        }

                        if((dirtyFlags & 0x182L) != 0) {
                            if(itemFreeTagGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read item.freeTag ? View.VISIBLE : View.GONE
                        itemFreeTagVISIBLEItemFreeTagGONE = ((itemFreeTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // itemName needs no mapping: its string goes straight into statusText, and a missing
            // item or field leaves that text null.
            if ((dirtyFlags & 0x184L) != 0) {


                        if (item != null) {
                            // read item.itemName
                            itemItemName = item.getItemName();
                        }
                        // Slot 2 must match the case 2 branch of onFieldChange, or changes to the
                        // name would mark the wrong bit.
                        updateRegistration(2, itemItemName);


                        if (itemItemName != null) {
                            // read item.itemName.get()
                            itemItemNameGet = itemItemName.get();
                        }
            }

            // playing drives three outputs at once. Example: true gives playingLayout GONE,
            // durationText VISIBLE and the colorPrimary color; false gives VISIBLE, GONE and
            // textColor3.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (item != null) {
                            // read item.playing
                            itemPlaying = item.isPlaying();
                        }
                        // Slot 3 pairs with onChangeItemPlaying, which sets 0x8, the bit this
                        // section's mask 0x188 tests.
                        updateRegistration(3, itemPlaying);
                        if (itemPlaying != null) {
                            // read item.playing.get()
                            itemPlayingGet = itemPlaying.get();
                        }

                        if((dirtyFlags & 0x188L) != 0) {
                            if(itemPlayingGet) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read item.playing ? @color/colorPrimary : @color/textColor3
                        colorRes = ((itemPlayingGet) ? (R.color.colorPrimary) : (R.color.textColor3));
                        // read item.playing ? View.VISIBLE : View.GONE
                        itemPlayingVISIBLEItemPlayingVISIBLE = ((itemPlayingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read item.playing ? View.GONE : View.VISIBLE
                        itemPlayingVISIBLEItemPlayingGONE = ((itemPlayingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // resolve the chosen color resource against the status text view
                    colorFromResource = ViewDataBinding.getColorFromResource(this.statusText, colorRes);
            }

            // progressContent supplies the text of timeText. Its visibility comes separately from
            // progressTag below.
            if ((dirtyFlags & 0x190L) != 0) {


                        if (item != null) {
                            // read item.progressContent
                            itemProgressContent = item.getProgressContent();
                        }
                        // Slot 4 pairs with onChangeItemProgressContent and bit 0x10.
                        updateRegistration(4, itemProgressContent);


                        if (itemProgressContent != null) {
                            // read item.progressContent.get()
                            itemProgressContentGet = itemProgressContent.get();
                        }
            }

            // progressTag controls whether timeText is shown, independent of the text it holds.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (item != null) {
                            // read item.progressTag
                            itemProgressTag = item.getProgressTag();
                        }
                        // Slot 5 pairs with onChangeItemProgressTag and bit 0x20.
                        updateRegistration(5, itemProgressTag);
                        if (itemProgressTag != null) {
                            // read item.progressTag.get()
                            itemProgressTagGet = itemProgressTag.get();
                        }



                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(itemProgressTagGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read item.progressTag ? View.VISIBLE : View.GONE
                        itemProgressTagVISIBLEItemProgressTagVISIBLE = ((itemProgressTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // newVideoTag controls the visibility of newVideoIcon.
            if ((dirtyFlags & 0x1c0L) != 0) {


                        if (item != null) {
                            // read item.newVideoTag
                            itemNewVideoTag = item.getNewVideoTag();
                        }
                        // Slot 6 pairs with onChangeItemNewVideoTag and bit 0x40.
                        updateRegistration(6, itemNewVideoTag);


                        if (itemNewVideoTag != null) {
                            // read item.newVideoTag.get()
                            itemNewVideoTagGet = itemNewVideoTag.get();
                        }


                        if((dirtyFlags & 0x1c0L) != 0) {
                            if(itemNewVideoTagGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read item.newVideoTag ? View.VISIBLE : View.GONE
                        itemNewVideoTagVISIBLEItemNewVideoTagGONE = ((itemNewVideoTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written under the same mask that computed its value. A value still at its
        // default from this pass is therefore never pushed to a view.
        if ((dirtyFlags & 0x182L) != 0) {

            this.titleText.setVisibility(itemFreeTagVISIBLEItemFreeTagGONE);
        }
        // Only newVideoIcon depends on newVideoTag.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.newVideoIcon.setVisibility(itemNewVideoTagVISIBLEItemNewVideoTagGONE);
        }
        // These three writes share one mask because all three come from the single playing value
        // read above.
        if ((dirtyFlags & 0x188L) != 0) {

            this.playingLayout.setVisibility(itemPlayingVISIBLEItemPlayingGONE);
            this.durationText.setVisibility(itemPlayingVISIBLEItemPlayingVISIBLE);
            // The color of statusText is rewritten only when playing or the item changes, not when
            // only itemName changes.
            this.statusText.setTextColor(colorFromResource);
        }
        // timeText gets its text here and its visibility in the next block, so a change to one
        // field leaves the other untouched.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemProgressContentGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.timeText.setVisibility(itemProgressTagVISIBLEItemProgressTagVISIBLE);
        }
        // statusText carries the item name. Its color is set in the playing block above.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemItemNameGet);
        }
        // iconImage follows hasDownTag, and this is the last write of the pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.iconImage.setVisibility(itemHasDownTagVISIBLEItemHasDownTagGONE);
        }
    }
}
