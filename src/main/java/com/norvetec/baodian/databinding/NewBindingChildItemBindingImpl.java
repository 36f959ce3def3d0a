/*
 * Binds one VideoListItemBean to the views of a list row: title text and color, a free tag, a
 * new-video icon, playing indicators, progress text, a download icon and the background of a line
 * view. mDirtyFlags holds one bit for each of the item's seven observable fields (0x1 to 0x40),
 * plus 0x80 for a newly set item and 0x100 for a full refresh. Setters and change callbacks only
 * set bits; executeBindings takes and clears them, re-reads the matching fields, re-registers
 * their listeners and updates just the affected views. The showLineColor value is a plain int with
 * no listener, so it is re-read only when the whole item is set or invalidated.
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

public class NewBindingChildItemBindingImpl extends NewBindingChildItemBinding  {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * line_middle has an id but no binding expression, so mapBindings finds it by id and puts it
     * at index 9, which becomes lineMiddle.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_middle, 9);
    }
    // views
    @NonNull
    public final ImageView newVideoIcon;
    /**
     * newVideoIcon (bindings[2]) and playingLayout (bindings[4]) are not fields of
     * NewBindingChildItemBinding, so they are declared and assigned in this class.
     */
    @NonNull
    public final LinearLayout playingLayout;

    /**
     * Dirty bits guarded by synchronized(this). The value -1 counts every bit as dirty until the
     * constructor's invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;

    /**
     * 10 is the number of slots mapBindings fills: the nine tagged views plus line_middle.
     */
    public NewBindingChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot mapping, read from the arguments: 0 contentLayout, 1 titleText, 2 newVideoIcon, 3
     * playingText, 4 playingLayout, 5 freeTagText, 6 downloadIcon, 7 progressText, 8 lineText, 9
     * lineMiddle. The 7 is the number of observable slots in onFieldChange.
     */
    public NewBindingChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags are cleared now that each view is held in a field. lineMiddle was found by id and
        // is left alone.
        this.lineText.setTag(null);
        this.contentLayout.setTag(null);
        this.freeTagText.setTag(null);
        this.newVideoIcon = (android.widget.ImageView) bindings[2];
        this.newVideoIcon.setTag(null);
        this.playingLayout = (android.widget.LinearLayout) bindings[4];
        this.playingLayout.setTag(null);
        this.progressText.setTag(null);
        this.playingText.setTag(null);
        this.titleText.setTag(null);
        this.downloadIcon.setTag(null);
        // Attaches this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // Schedules a first full pass so the views are filled from the defaults even before
        // setItem runs.
        invalidateAll();
    }

    /**
     * Assignment is enough: 0x100 lies in every section mask, so one bit forces every section and
     * every view write on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any change bit waits for executeBindings.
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
     * Variable id 4 is the item, matching the id that setItem passes to notifyPropertyChanged.
     * Other ids return false.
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
     * Bit 0x80 lies in every mask, including 0x180 for showLineColor, so a new item refreshes all
     * views. That also moves each listener from the old item's observables to the new ones.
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
     * localFieldId is the slot used by updateRegistration below: 0 hasDownTag, 1 freeTag, 2
     * itemName, 3 playing, 4 progressContent, 5 progressTag, 6 newVideoTag. Returning true asks
     * the library to rebind, and false leaves things as they are.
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
         * Each of these handlers reacts only to fieldId 0, the whole-value change that
         * ObservableField and ObservableBoolean send on set. It then sets its own bit: 0x10 here,
         * 0x2 freeTag, 0x4 itemName, 0x8 playing, 0x20 progressTag, 0x1 hasDownTag, 0x40
         * newVideoTag.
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
     * Example: after setItem, dirtyFlags is 0x80, so every section's mask (0x180, 0x181 … 0x1c0)
     * matches and every view is refreshed. After only progressContent changes it is 0x10, and only
     * the progressText text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at the result a null item produces: 0, false or null.
        int colorRes = 0;
        int colorFromResource = 0;
        java.lang.String itemProgressContentGet = null;
        int itemNewVideoTagVISIBLEItemNewVideoTagGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemItemName = null;
        androidx.databinding.ObservableBoolean itemFreeTag = null;
        int itemProgressTagVISIBLEItemProgressTagGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemProgressContent = null;
        java.lang.String itemItemNameGet = null;
        int itemShowLineColor = 0;
        int itemPlayingVISIBLEItemPlayingGONE = 0;
        boolean itemFreeTagGet = false;
        int itemFreeTagVISIBLEItemFreeTagGONE = 0;
        androidx.databinding.ObservableBoolean itemPlaying = null;
        boolean itemProgressTagGet = false;
        int itemHasDownTagVISIBLEItemHasDownTagGONE = 0;
        androidx.databinding.ObservableBoolean itemHasDownTag = null;
        boolean itemHasDownTagGet = false;
        androidx.databinding.ObservableBoolean itemNewVideoTag = null;
        boolean itemNewVideoTagGet = false;
        androidx.databinding.ObservableBoolean itemProgressTag = null;
        int itemPlayingVISIBLEItemPlayingVISIBLE = 0;
        boolean itemPlayingGet = false;
        // One read of mItem, so the whole pass uses the same item.
        com.norvetec.baodian.entity.VideoListItemBean item = mItem;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // hasDownTag controls downloadIcon: true gives VISIBLE, while false or a missing
            // observable gives GONE.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (item != null) {
                            // read item.hasDownTag
                            itemHasDownTag = item.getHasDownTag();
                        }
                        // updateRegistration with null removes the listener held in slot 0, so a
                        // cleared item stops delivering changes.
                        updateRegistration(0, itemHasDownTag);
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

            // showLineColor is read with no listener and no bit of its own, so only setItem or
            // invalidateAll (mask 0x180) refresh it. Without an item it stays 0.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (item != null) {
                            // read item.showLineColor
                            itemShowLineColor = item.getShowLineColor();
                        }
            }

            // freeTag decides whether freeTagText is VISIBLE or GONE.
            if ((dirtyFlags & 0x182L) != 0) {
                        if (item != null) {
                            // read item.freeTag
                            itemFreeTag = item.getFreeTag();
                        }
                        // Slot 1 must match onFieldChange's case 1, which marks bit 0x2.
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

            // The item name is copied as is into titleText. A missing item or field sets null.
            if ((dirtyFlags & 0x184L) != 0) {


                        if (item != null) {
                            // read item.itemName
                            itemItemName = item.getItemName();
                        }
                        updateRegistration(2, itemItemName);


                        if (itemItemName != null) {
                            // read item.itemName.get()
                            itemItemNameGet = itemItemName.get();
                        }
            }

            // One playing value drives three outputs. Example: playing true hides playingLayout,
            // shows playingText and gives titleText colorPrimary; false reverses both visibilities
            // and uses textColor3.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (item != null) {
                            // read item.playing
                            itemPlaying = item.isPlaying();
                        }
                        // Slot 3 pairs with onChangeItemPlaying, whose bit 0x8 is in this
                        // section's mask 0x188.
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


                        // resolve the chosen color resource against the title text view
                    colorFromResource = ViewDataBinding.getColorFromResource(this.titleText, colorRes);
            }

            // progressContent becomes the text of progressText.
            if ((dirtyFlags & 0x190L) != 0) {


                        if (item != null) {
                            // read item.progressContent
                            itemProgressContent = item.getProgressContent();
                        }
                        updateRegistration(4, itemProgressContent);


                        if (itemProgressContent != null) {
                            // read item.progressContent.get()
                            itemProgressContentGet = itemProgressContent.get();
                        }
            }

            // progressTag decides whether progressText is shown at all, separately from its text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (item != null) {
                            // read item.progressTag
                            itemProgressTag = item.getProgressTag();
                        }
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
                        itemProgressTagVISIBLEItemProgressTagGONE = ((itemProgressTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // newVideoTag decides whether newVideoIcon is VISIBLE or GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {


                        if (item != null) {
                            // read item.newVideoTag
                            itemNewVideoTag = item.getNewVideoTag();
                        }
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
        // lineText's background comes from the int showLineColor, handed to
        // ViewBindingAdapters.setBackgroundColorRes.
        if ((dirtyFlags & 0x180L) != 0) {

            app.binding.ViewBindingAdapters.setBackgroundColorRes(this.lineText, itemShowLineColor);
        }
        // Every view write below uses the same mask as the section that computed its value, so an
        // uncomputed default never overwrites a view.
        if ((dirtyFlags & 0x182L) != 0) {

            this.freeTagText.setVisibility(itemFreeTagVISIBLEItemFreeTagGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.newVideoIcon.setVisibility(itemNewVideoTagVISIBLEItemNewVideoTagGONE);
        }
        // playingLayout, playingText and the color of titleText change together, since all three
        // derive from playing.
        if ((dirtyFlags & 0x188L) != 0) {

            this.playingLayout.setVisibility(itemPlayingVISIBLEItemPlayingGONE);
            this.playingText.setVisibility(itemPlayingVISIBLEItemPlayingVISIBLE);
            this.titleText.setTextColor(colorFromResource);
        }
        // Text and visibility of progressText come from two fields with two masks, so each is
        // updated on its own.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, itemProgressContentGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.progressText.setVisibility(itemProgressTagVISIBLEItemProgressTagGONE);
        }
        // titleText takes the item name. Its color is handled in the playing block, so a name
        // change keeps the current color.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemItemNameGet);
        }
        // downloadIcon follows hasDownTag, and this is the last view written in the pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.downloadIcon.setVisibility(itemHasDownTagVISIBLEItemHasDownTagGONE);
        }
    }
}
