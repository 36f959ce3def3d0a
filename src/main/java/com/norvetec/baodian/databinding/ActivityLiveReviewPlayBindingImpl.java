/*
 * Binds a LiveReviewPlayUiBean's observable fields to the live review playback screen. Each change
 * to an observable sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots those bits, re-reads only the affected fields and writes text, an image URL,
 * visibility and text colour into the views. The constructor resolves all 24 view slots through
 * mapBindings, hands most of them to the superclass and ends with invalidateAll, so the first pass
 * touches every bound view. setUiBean and the onChange handlers only mark bits; every view write
 * happens in executeBindings, and mDirtyFlags is always read or written under the binding's own
 * monitor.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;

/**
 * Bits 0–9 of mDirtyFlags stand for the ten bean observables, in the order of the onFieldChange
 * cases. Bit 10 (0x400) marks a new uiBean and bit 11 (0x800) marks invalidateAll. Every update
 * mask in executeBindings is one property bit combined with 0xc00, so a new bean or a full
 * invalidate refreshes every view.
 */
public class ActivityLiveReviewPlayBindingImpl extends ActivityLiveReviewPlayBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand for this screen.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot (16–23) in the 24-entry binding array; the lower slots
        // are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_ly, 16);
        sViewsWithIds.put(R.id.back_img, 17);
        sViewsWithIds.put(R.id.ali_video, 18);
        sViewsWithIds.put(R.id.name_tag, 19);
        sViewsWithIds.put(R.id.course_list_ly, 20);
        sViewsWithIds.put(R.id.course_ppt_ly, 21);
        sViewsWithIds.put(R.id.course_details_ly, 22);
        sViewsWithIds.put(R.id.ppt_pager, 23);
    }
    /**
     * Slot 0, the layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 15; executeBindings loads uiBean.imgUrl into it through
     * ViewBindingAdapters.loadImageFromUrl.
     */
    @NonNull
    public final android.widget.ImageView backImage;

    /**
     * mapBindings walks the inflated tree once and returns a 24-element array indexed by slot,
     * which the next constructor unpacks.
     */
    public ActivityLiveReviewPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityLiveReviewPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable registrations this binding uses, matching
        // onFieldChange cases 0–9 and the updateRegistration ids in executeBindings. Each cast
        // must match the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 10
            , (com.norvetec.baodian.alivideo.AliyunVodPlayerView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tag each mapped view carried, now that its slot has been resolved.
        this.courseDetailsLy.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[15];
        this.backImage.setTag(null);
        this.note.setTag(null);
        this.pptLayout.setTag(null);
        this.prev.setTag(null);
        this.tabRightBtn.setTag(null);
        this.tabTitle.setTag(null);
        this.courseDetailsText.setTag(null);
        this.view7.setTag(null);
        this.videoList.setTag(null);
        this.courseTitle.setTag(null);
        this.view6.setTag(null);
        this.videoName.setTag(null);
        this.pptTitle.setTag(null);
        this.pptDivider.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests will write
        // into those views.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it in. Because 0x800 is part of every update mask, the next
     * pass re-reads all ten properties and writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the field's all-ones initial value, or from any bit marked since the last
        // pass, until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the only one this layout declares; any other id returns false so the caller
     * can tell it was not taken. A value of the wrong type under id 4 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setUiBean((com.norvetec.baodian.entity.LiveReviewPlayUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiBean(@Nullable com.norvetec.baodian.entity.LiveReviewPlayUiBean UiBean) {
        // The field is stored before the 0x400 bit is set, so the pass triggered by the bit sees
        // the new bean. A null bean is allowed; the next pass then falls back to the defaults in
        // executeBindings.
        this.mUiBean = UiBean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that variable 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the id an observable was registered under by updateRegistration. A true
     * result means a dirty bit was set and a rebind is needed. For example, when the videoName
     * field registered as 2 fires with fieldId 0, bit 0x4 is set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePptLyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVideoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTabRightBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCourseLyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCourseDetailsLyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePre((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeShowRightBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable changed as a whole; any other id is ignored and returns
     * false. The next nine handlers follow the same pattern, each with its own bit.
     */
    private boolean onChangeImgUrl(androidx.databinding.ObservableField<java.lang.String> UiBeanImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePptLyVisible(androidx.databinding.ObservableBoolean UiBeanPptLyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoName(androidx.databinding.ObservableField<java.lang.String> UiBeanVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabRightBtn(androidx.databinding.ObservableField<java.lang.String> UiBeanTabRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseLyVisible(androidx.databinding.ObservableBoolean UiBeanCourseLyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNext(androidx.databinding.ObservableBoolean UiBeanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseDetailsLyVisible(androidx.databinding.ObservableBoolean UiBeanCourseDetailsLyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePre(androidx.databinding.ObservableBoolean UiBeanPre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTitle(androidx.databinding.ObservableField<java.lang.String> UiBeanTabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last property bit, 0x200; together with 0xc00 it forms the 0xe00 mask for tabRightBtn
     * visibility.
     */
    private boolean onChangeShowRightBtn(androidx.databinding.ObservableBoolean UiBeanShowRightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when uiBean or one of its observables is null: strings stay null, and
        // booleans stay false, which yields GONE visibility and the textColor6 colour.
        java.lang.String uiBeanImgUrlGet = null;
        com.norvetec.baodian.entity.LiveReviewPlayUiBean uiBean = mUiBean;
        boolean uiBeanCourseDetailsLyVisibleGet = false;
        boolean uiBeanNextGet = false;
        int uiBeanCourseLyVisibleViewGONEViewVISIBLE = 0;
        java.lang.String uiBeanVideoNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> uiBeanVideoName = null;
        java.lang.String uiBeanTabTitleGet = null;
        java.lang.String uiBeanTabRightBtnGet = null;
        boolean uiBeanShowRightBtnGet = false;
        boolean uiBeanCourseLyVisibleGet = false;
        int uiBeanPreViewGONEViewVISIBLE = 0;
        int colorFromResourceCourseDetailsText0 = 0;
        androidx.databinding.ObservableField<java.lang.String> uiBeanImgUrl = null;
        int uiBeanNextViewGONEViewVISIBLE = 0;
        int uiBeanShowRightBtnViewGONEViewVISIBLE = 0;
        int uiBeanCourseDetailsLyVisibleViewGONEViewVISIBLE = 0;
        boolean uiBeanPptLyVisibleGet = false;
        int colorFromResourcePptTitle0 = 0;
        int uiBeanPptLyVisibleViewGONEViewVISIBLE = 0;
        boolean uiBeanPreGet = false;
        androidx.databinding.ObservableField<java.lang.String> uiBeanTabRightBtn = null;
        int colorFromResourceCourseTitle0 = 0;
        androidx.databinding.ObservableField<java.lang.String> uiBeanTabTitle = null;
        androidx.databinding.ObservableBoolean uiBeanPptLyVisible = null;
        androidx.databinding.ObservableBoolean uiBeanCourseLyVisible = null;
        androidx.databinding.ObservableBoolean uiBeanNext = null;
        androidx.databinding.ObservableBoolean uiBeanCourseDetailsLyVisible = null;
        androidx.databinding.ObservableBoolean uiBeanPre = null;
        androidx.databinding.ObservableBoolean uiBeanShowRightBtn = null;

        // 0xfff covers bits 0–11; if none of them is set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1, so imgUrl is re-read on a full invalidate, a new bean,
            // or an imgUrl change.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (uiBean != null) {
                    // read uiBean.imgUrl
                    uiBeanImgUrl = uiBean.getImgUrl();
                }
                // Points registration 0 at the current bean's imgUrl observable, dropping any
                // earlier one, so a replaced bean stops reporting here. A null bean passes null
                // and leaves slot 0 unregistered.
                updateRegistration(0, uiBeanImgUrl);


                if (uiBeanImgUrl != null) {
                    // read uiBean.imgUrl.get()
                    uiBeanImgUrlGet = uiBeanImgUrl.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (uiBean != null) {
                    // read uiBean.pptLyVisible
                    uiBeanPptLyVisible = uiBean.getPptLyVisible();
                }
                updateRegistration(1, uiBeanPptLyVisible);


                if (uiBeanPptLyVisible != null) {
                    // read uiBean.pptLyVisible.get()
                    uiBeanPptLyVisibleGet = uiBeanPptLyVisible.get();
                }
            // The bits set here record which branch was taken, in the local copy only; the
            // view-update masks below test only bits 0–11.
            if((dirtyFlags & 0xc02L) != 0) {
                if(uiBeanPptLyVisibleGet) {
                        dirtyFlags |= 0x00800000L;
                        dirtyFlags |= 0x02000000L;
                }
                else {
                        dirtyFlags |= 0x00400000L;
                        dirtyFlags |= 0x01000000L;
                }
            }


                // read uiBean.pptLyVisible.get() ? @color/colorPrimary : @color/textColor6
                colorFromResourcePptTitle0 = uiBeanPptLyVisibleGet ? getColorFromResource(pptTitle, R.color.colorPrimary) : getColorFromResource(pptTitle, R.color.textColor6);


                // read uiBean.pptLyVisible.get() ? View.VISIBLE : View.GONE
                uiBeanPptLyVisibleViewGONEViewVISIBLE = uiBeanPptLyVisibleGet ? View.VISIBLE : View.GONE;
            }
            // For example, when only videoName fires, dirtyFlags is 0x4: this block and the
            // videoName write are the only ones whose masks match.
            if ((dirtyFlags & 0xc04L) != 0) {

                if (uiBean != null) {
                    // read uiBean.videoName
                    uiBeanVideoName = uiBean.getVideoName();
                }
                updateRegistration(2, uiBeanVideoName);


                if (uiBeanVideoName != null) {
                    // read uiBean.videoName.get()
                    uiBeanVideoNameGet = uiBeanVideoName.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (uiBean != null) {
                    // read uiBean.tabRightBtn
                    uiBeanTabRightBtn = uiBean.getTabRightBtn();
                }
                updateRegistration(3, uiBeanTabRightBtn);


                if (uiBeanTabRightBtn != null) {
                    // read uiBean.tabRightBtn.get()
                    uiBeanTabRightBtnGet = uiBeanTabRightBtn.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (uiBean != null) {
                    // read uiBean.courseLyVisible
                    uiBeanCourseLyVisible = uiBean.getCourseLyVisible();
                }
                updateRegistration(4, uiBeanCourseLyVisible);


                if (uiBeanCourseLyVisible != null) {
                    // read uiBean.courseLyVisible.get()
                    uiBeanCourseLyVisibleGet = uiBeanCourseLyVisible.get();
                }
            if((dirtyFlags & 0xc10L) != 0) {
                if(uiBeanCourseLyVisibleGet) {
                        dirtyFlags |= 0x00008000L;
                        dirtyFlags |= 0x08000000L;
                }
                else {
                        dirtyFlags |= 0x00004000L;
                        dirtyFlags |= 0x04000000L;
                }
            }


                // read uiBean.courseLyVisible.get() ? @color/colorPrimary : @color/textColor6
                colorFromResourceCourseTitle0 = uiBeanCourseLyVisibleGet ? getColorFromResource(courseTitle, R.color.colorPrimary) : getColorFromResource(courseTitle, R.color.textColor6);


                // read uiBean.courseLyVisible.get() ? View.VISIBLE : View.GONE
                uiBeanCourseLyVisibleViewGONEViewVISIBLE = uiBeanCourseLyVisibleGet ? View.VISIBLE : View.GONE;
            }
            // uiBean.next controls only the visibility of the note view.
            if ((dirtyFlags & 0xc20L) != 0) {

                if (uiBean != null) {
                    // read uiBean.next
                    uiBeanNext = uiBean.isNext();
                }
                updateRegistration(5, uiBeanNext);


                if (uiBeanNext != null) {
                    // read uiBean.next.get()
                    uiBeanNextGet = uiBeanNext.get();
                }
            if((dirtyFlags & 0xc20L) != 0) {
                if(uiBeanNextGet) {
                        dirtyFlags |= 0x00080000L;
                }
                else {
                        dirtyFlags |= 0x00040000L;
                }
            }


                // read uiBean.next.get() ? View.VISIBLE : View.GONE
                uiBeanNextViewGONEViewVISIBLE = uiBeanNextGet ? View.VISIBLE : View.GONE;
            }
            // courseDetailsLyVisible drives three outputs: the visibility of courseDetailsLy and
            // view7, and the colour of courseDetailsText.
            if ((dirtyFlags & 0xc40L) != 0) {

                if (uiBean != null) {
                    // read uiBean.courseDetailsLyVisible
                    uiBeanCourseDetailsLyVisible = uiBean.getCourseDetailsLyVisible();
                }
                updateRegistration(6, uiBeanCourseDetailsLyVisible);


                if (uiBeanCourseDetailsLyVisible != null) {
                    // read uiBean.courseDetailsLyVisible.get()
                    uiBeanCourseDetailsLyVisibleGet = uiBeanCourseDetailsLyVisible.get();
                }
            if((dirtyFlags & 0xc40L) != 0) {
                if(uiBeanCourseDetailsLyVisibleGet) {
                        dirtyFlags |= 0x00000000_00020000L;
                        dirtyFlags |= 0x00200000L;
                }
                else {
                        dirtyFlags |= 0x00000000_00010000L;
                        dirtyFlags |= 0x00100000L;
                }
            }


                // read uiBean.courseDetailsLyVisible.get() ? @color/colorPrimary : @color/textColor6
                colorFromResourceCourseDetailsText0 = uiBeanCourseDetailsLyVisibleGet ? getColorFromResource(courseDetailsText, R.color.colorPrimary) : getColorFromResource(courseDetailsText, R.color.textColor6);


                // read uiBean.courseDetailsLyVisible.get() ? View.VISIBLE : View.GONE
                uiBeanCourseDetailsLyVisibleViewGONEViewVISIBLE = uiBeanCourseDetailsLyVisibleGet ? View.VISIBLE : View.GONE;
            }
            // uiBean.pre controls only the visibility of the prev view.
            if ((dirtyFlags & 0xc80L) != 0) {

                if (uiBean != null) {
                    // read uiBean.pre
                    uiBeanPre = uiBean.isPre();
                }
                updateRegistration(7, uiBeanPre);


                if (uiBeanPre != null) {
                    // read uiBean.pre.get()
                    uiBeanPreGet = uiBeanPre.get();
                }
            if((dirtyFlags & 0xc80L) != 0) {
                if(uiBeanPreGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read uiBean.pre.get() ? View.VISIBLE : View.GONE
                uiBeanPreViewGONEViewVISIBLE = uiBeanPreGet ? View.VISIBLE : View.GONE;
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the tabTitle bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (uiBean != null) {
                    // read uiBean.tabTitle
                    uiBeanTabTitle = uiBean.getTabTitle();
                }
                updateRegistration(8, uiBeanTabTitle);


                if (uiBeanTabTitle != null) {
                    // read uiBean.tabTitle.get()
                    uiBeanTabTitleGet = uiBeanTabTitle.get();
                }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the ShowRightBtn bit.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (uiBean != null) {
                    // read uiBean.ShowRightBtn
                    uiBeanShowRightBtn = uiBean.getShowRightBtn();
                }
                updateRegistration(9, uiBeanShowRightBtn);


                if (uiBeanShowRightBtn != null) {
                    // read uiBean.ShowRightBtn.get()
                    uiBeanShowRightBtnGet = uiBeanShowRightBtn.get();
                }
            if((dirtyFlags & 0xe00L) != 0) {
                if(uiBeanShowRightBtnGet) {
                        dirtyFlags |= 0x00002000L;
                }
                else {
                        dirtyFlags |= 0x00001000L;
                }
            }


                // read uiBean.ShowRightBtn.get() ? View.VISIBLE : View.GONE
                uiBeanShowRightBtnViewGONEViewVISIBLE = uiBeanShowRightBtnGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each write uses the same mask as the read that computed its value, so a view is written
        // only when that value was recomputed in this pass.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.courseDetailsLy.setVisibility(uiBeanCourseDetailsLyVisibleViewGONEViewVISIBLE);
            this.courseDetailsText.setTextColor(colorFromResourceCourseDetailsText0);
            this.view7.setVisibility(uiBeanCourseDetailsLyVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Receives null when there is no bean or imgUrl holds no value.
            ViewBindingAdapters.loadImageFromUrl(this.backImage, uiBeanImgUrlGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.note.setVisibility(uiBeanNextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.pptLayout.setVisibility(uiBeanPptLyVisibleViewGONEViewVISIBLE);
            this.pptTitle.setTextColor(colorFromResourcePptTitle0);
            this.pptDivider.setVisibility(uiBeanPptLyVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.prev.setVisibility(uiBeanPreViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The text of tabRightBtn follows the 0xc08 mask, while its visibility follows 0xe00,
            // so toggling ShowRightBtn does not re-set the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabRightBtn, uiBeanTabRightBtnGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.tabRightBtn.setVisibility(uiBeanShowRightBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitle, uiBeanTabTitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // When courseLyVisible is true, videoList and view6 become VISIBLE and courseTitle
            // turns colorPrimary; when it is false they become GONE and the title turns
            // textColor6.
            this.videoList.setVisibility(uiBeanCourseLyVisibleViewGONEViewVISIBLE);
            this.courseTitle.setTextColor(colorFromResourceCourseTitle0);
            this.view6.setVisibility(uiBeanCourseLyVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoName, uiBeanVideoNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiBean.imgUrl
        flag 1 (0x2L): uiBean.pptLyVisible
        flag 2 (0x4L): uiBean.videoName
        flag 3 (0x8L): uiBean.tabRightBtn
        flag 4 (0x10L): uiBean.courseLyVisible
        flag 5 (0x20L): uiBean.next
        flag 6 (0x40L): uiBean.courseDetailsLyVisible
        flag 7 (0x80L): uiBean.pre
        flag 8 (0x100L): uiBean.tabTitle
        flag 9 (0x200L): uiBean.ShowRightBtn
        flag 10 (0x400L): uiBean
        flag 11 (0x800L): null
        flags 12, 13 (0x1000L, 0x2000L): uiBean.ShowRightBtn false, true
        flags 14, 15 (0x4000L, 0x8000L): uiBean.courseLyVisible false, true
        flags 16, 17 (0x10000L, 0x20000L): uiBean.courseDetailsLyVisible false, true
        flags 18, 19 (0x40000L, 0x80000L): uiBean.next false, true
        flags 20, 21 (0x100000L, 0x200000L): uiBean.courseDetailsLyVisible false, true
        flags 22, 23 (0x400000L, 0x800000L): uiBean.pptLyVisible false, true
        flags 24, 25 (0x1000000L, 0x2000000L): uiBean.pptLyVisible false, true
        flags 26, 27 (0x4000000L, 0x8000000L): uiBean.courseLyVisible false, true
        flags 28, 29 (0x10000000L, 0x20000000L): uiBean.pre false, true
    flag mapping end*/
}
