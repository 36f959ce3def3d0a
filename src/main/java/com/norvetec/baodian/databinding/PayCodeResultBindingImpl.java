/*
 * Binds one PayResultUIBean to the pay-code result layout and keeps the views in step with it. The
 * bean's plain getters are re-read only when a new item arrives or a full rebind runs. Its five
 * observable fields (end time, course flag, QQ-group flag, name, group flag) are watched one by
 * one. Each change sets a bit in mDirtyFlags under the object lock. The next executeBindings takes
 * those bits and recomputes only the matching sections. It then writes only the affected views, as
 * text or as VISIBLE/GONE.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.norvetec.baodian.entity.PayResultUIBean;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

public class PayCodeResultBindingImpl extends PayCodeResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views that have an id but no binding
        // expression. Slots 15–20 follow the 0–14 slots of the bound views, so the array needs 21
        // entries, which is the count passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_imLy, 15);
        sViewsWithIds.put(R.id.tagImg, 16);
        sViewsWithIds.put(R.id.name_time, 17);
        sViewsWithIds.put(R.id.txt_tag, 18);
        sViewsWithIds.put(R.id.biaoqian_wrap, 19);
        sViewsWithIds.put(R.id.go_QQ, 20);
    }
    // views
    @NonNull
    public final TextView vnNameText;
    @NonNull
    public final TextView tagYearText;
    @NonNull
    public final TextView tagSeason1Text;
    @NonNull
    public final TextView tagSeason2Text;
    @NonNull
    public final RelativeLayout qqGroupLayout;
    @NonNull
    public final RelativeLayout courseLayout;
    @NonNull
    public final TextView bookNameText;
    @NonNull
    public final RelativeLayout groupLayout;
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView tagXFText;
    @NonNull
    public final TextView tagSJText;

    public PayCodeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills a 21-slot array, with each view
        // at its slot index; the other constructor then only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PayCodeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0–4) used by updateRegistration in executeBindings
        // and dispatched in onFieldChange. The base class gets the views at slots 19, 20, 17, 0,
        // 7, 13, 15, 16 and 18, in that order.
        super(bindingComponent, root, 5
            , (WarpLinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[18]
            );
        this.vnNameText = (TextView) bindings[1];
        // Clears the binding tag that marked this view in the layout, once mapBindings has used it
        // to find the view; each bound view gets the same treatment.
        this.vnNameText.setTag(null);
        this.tagYearText = (TextView) bindings[10];
        this.tagYearText.setTag(null);
        this.tagSeason1Text = (TextView) bindings[11];
        this.tagSeason1Text.setTag(null);
        this.tagSeason2Text = (TextView) bindings[12];
        this.tagSeason2Text.setTag(null);
        this.qqGroupLayout = (RelativeLayout) bindings[14];
        this.qqGroupLayout.setTag(null);
        this.courseLayout = (RelativeLayout) bindings[2];
        this.courseLayout.setTag(null);
        this.bookNameText = (TextView) bindings[3];
        this.bookNameText.setTag(null);
        this.groupLayout = (RelativeLayout) bindings[4];
        this.groupLayout.setTag(null);
        this.groupNameText = (TextView) bindings[5];
        this.groupNameText.setTag(null);
        this.endTimeText = (TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.tagXFText = (TextView) bindings[8];
        this.tagXFText.setTag(null);
        this.tagSJText = (TextView) bindings[9];
        this.tagSJText.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.qrImage.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, every view still shows its layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit map: 0x1 endTime, 0x2 isShowCourse, 0x4 showQQGroup, 0x8 vnName, 0x10 isGroup, 0x20
        // new item, 0x40 full rebind. Assigning 0x40 is enough because every section mask in
        // executeBindings contains it.
        synchronized(this) {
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
        // 4 is the binding id of the item variable
        if (4 == variableId) {
            setItem((PayResultUIBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PayResultUIBean Item) {
        // mItem is written before the lock is taken, and only the dirty bit is set inside it.
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is part of every section mask, so a new item re-reads all fields and moves all
            // five listener slots to the new item's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        // requestRebind only schedules executeBindings; several setItem calls before it runs
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; the
        // order 0 endTime, 1 isShowCourse, 2 showQQGroup, 3 vnName, 4 isGroup must match there.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEndTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemIsShowCourse((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemShowQQGroup((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemVnName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemIsGroup((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEndTime(ObservableField<String> ItemEndTime, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField or ObservableBoolean reports when
        // set. Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsShowCourse(ObservableBoolean ItemIsShowCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowQQGroup(ObservableBoolean ItemShowQQGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVnName(ObservableField<String> ItemVnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsGroup(ObservableBoolean ItemIsGroup, int fieldId) {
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
        // Snapshots and clears the bits under the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null item leaves every observable null, so all texts
        // become null and every flag-driven view becomes GONE.
        PayResultUIBean item = mItem;
        String itemEndTimeGet = null;
        String itemVnNameGet = null;
        ObservableField<String> itemEndTime = null;
        // These locals default to 0, which equals View.VISIBLE, and null text. Each view write
        // below must therefore stay behind the same mask as the section that computes its value.
        int tagSeason1Visibility = 0;
        int tagYearVisibility = 0;
        String itemBookName = null;
        int tagSJVisibility = 0;
        int tagSeason2Visibility = 0;
        boolean itemIsShowCourseGet = false;
        boolean itemTagXF = false;
        ObservableBoolean itemShowQQGroup = null;
        boolean itemTagSJ = false;
        boolean itemIsGroupGet = false;
        boolean itemTagSeason1 = false;
        boolean itemTagWH = false;
        boolean itemTagSeason2 = false;
        boolean itemShowQQGroupGet = false;
        int tagWHVisibility = 0;
        int groupVisibility = 0;
        ObservableBoolean itemIsShowCourse = null;
        ObservableField<String> itemVnName = null;
        boolean itemTagLayoutVisible = false;
        boolean itemTagYear = false;
        int showCourseVisibility = 0;
        int tagXFVisibility = 0;
        String itemGroupName = null;
        int tagLayoutVisibility = 0;
        int showQQGroupVisibility = 0;
        ObservableBoolean itemIsGroup = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section mask is its own bit plus 0x60. For example, setting endTime alone gives
            // dirtyFlags 0x1. Only this section passes, 0x1 & 0x61 != 0, and at the end only
            // endTimeText is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.endTime
                        itemEndTime = item.getEndTime();
                    }
                    // Moves listener slot 0 onto the current endTime observable and detaches it
                    // from the previous one; a null observable leaves the slot empty.
                    updateRegistration(0, itemEndTime);


                    if (itemEndTime != null) {
                        // read item.endTime.get()
                        itemEndTimeGet = itemEndTime.get();
                    }
            }
            // These getters return plain values with no listener. Changing them on the same item
            // shows only after setItem or invalidateAll sets 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (item != null) {
                        // read item.groupName
                        itemGroupName = item.getGroupName();
                        // read item.tagLayoutVisible
                        itemTagLayoutVisible = item.getTagLayoutVisible();
                        // read item.tagYear
                        itemTagYear = item.getTagYear();
                        // read item.TagWH
                        itemTagWH = item.getTagWH();
                        // read item.TagSJ
                        itemTagSJ = item.getTagSJ();
                        // read item.bookName
                        itemBookName = item.getBookName();
                        // read item.tagSeason2
                        itemTagSeason2 = item.getTagSeason2();
                        // read item.tagSeason1
                        itemTagSeason1 = item.getTagSeason1();
                        // read item.tagXF
                        itemTagXF = item.getTagXF();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemTagLayoutVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemTagYear) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemTagWH) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemTagSJ) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemTagSeason2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemTagSeason1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(itemTagXF) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.tagLayoutVisible ? View.VISIBLE : View.GONE
                    tagLayoutVisibility = ((itemTagLayoutVisible) ? (View.VISIBLE) : (View.GONE));
                    // read item.tagYear ? View.VISIBLE : View.GONE
                    tagYearVisibility = ((itemTagYear) ? (View.VISIBLE) : (View.GONE));
                    // read item.TagWH ? View.VISIBLE : View.GONE
                    tagWHVisibility = ((itemTagWH) ? (View.VISIBLE) : (View.GONE));
                    // read item.TagSJ ? View.VISIBLE : View.GONE
                    tagSJVisibility = ((itemTagSJ) ? (View.VISIBLE) : (View.GONE));
                    // read item.tagSeason2 ? View.VISIBLE : View.GONE
                    tagSeason2Visibility = ((itemTagSeason2) ? (View.VISIBLE) : (View.GONE));
                    // read item.tagSeason1 ? View.VISIBLE : View.GONE
                    tagSeason1Visibility = ((itemTagSeason1) ? (View.VISIBLE) : (View.GONE));
                    // read item.tagXF ? View.VISIBLE : View.GONE
                    tagXFVisibility = ((itemTagXF) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.isShowCourse
                        itemIsShowCourse = item.isShowCourse();
                    }
                    // Slot 1 must be re-registered here as well as read. Otherwise a replaced
                    // item's old ObservableBoolean would keep driving courseLayout.
                    updateRegistration(1, itemIsShowCourse);


                    if (itemIsShowCourse != null) {
                        // read item.isShowCourse.get()
                        itemIsShowCourseGet = itemIsShowCourse.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(itemIsShowCourseGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read item.isShowCourse.get() ? View.VISIBLE : View.GONE
                    showCourseVisibility = ((itemIsShowCourseGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.showQQGroup
                        itemShowQQGroup = item.getShowQQGroup();
                    }
                    // Same pattern for slot 2. A false or null showQQGroup both map to GONE below.
                    updateRegistration(2, itemShowQQGroup);


                    if (itemShowQQGroup != null) {
                        // read item.showQQGroup.get()
                        itemShowQQGroupGet = itemShowQQGroup.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(itemShowQQGroupGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read item.showQQGroup.get() ? View.VISIBLE : View.GONE
                    showQQGroupVisibility = ((itemShowQQGroupGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.vnName
                        itemVnName = item.getVnName();
                    }
                    // Slot 3 follows vnName; a null observable or null value writes null text to
                    // vnNameText.
                    updateRegistration(3, itemVnName);


                    if (itemVnName != null) {
                        // read item.vnName.get()
                        itemVnNameGet = itemVnName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.isGroup
                        itemIsGroup = item.isGroup();
                    }
                    // Slot 4 follows isGroup, whose value drives groupLayout only.
                    updateRegistration(4, itemIsGroup);


                    if (itemIsGroup != null) {
                        // read item.isGroup.get()
                        itemIsGroupGet = itemIsGroup.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(itemIsGroupGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read item.isGroup.get() ? View.VISIBLE : View.GONE
                    groupVisibility = ((itemIsGroupGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Write phase: each guard repeats its read section's mask, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.vnNameText, itemVnNameGet);
        }
        // All nine views fed by plain getters are updated together, because those values change
        // only with a new item or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            this.tagYearText.setVisibility(tagYearVisibility);
            this.tagSeason1Text.setVisibility(tagSeason1Visibility);
            this.tagSeason2Text.setVisibility(tagSeason2Visibility);
            TextViewBindingAdapter.setText(this.bookNameText, itemBookName);
            TextViewBindingAdapter.setText(this.groupNameText, itemGroupName);
            this.tagXFText.setVisibility(tagXFVisibility);
            this.tagSJText.setVisibility(tagSJVisibility);
            // The tag row (rightLayout) follows tagLayoutVisible, and the tagWH mark (qrImage)
            // follows tagWH, not what their names suggest.
            this.rightLayout.setVisibility(tagLayoutVisibility);
            this.qrImage.setVisibility(tagWHVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.qqGroupLayout.setVisibility(showQQGroupVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.courseLayout.setVisibility(showCourseVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.groupLayout.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeText, itemEndTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
