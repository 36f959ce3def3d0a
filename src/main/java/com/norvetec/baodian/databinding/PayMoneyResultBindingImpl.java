/*
 * Binds the views of a pay-result layout to one PayResultUIBean. Plain getters on the bean give
 * the book and group names and the visibility of the tag views and layouts. Six observable fields
 * (vnName, showCourse, endTime, showQQGroup, payMoney, isGroup) give texts and visibilities that
 * refresh on their own changes. Setting the bean, an observable change or invalidateAll puts a bit
 * into mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits and
 * updates only the views whose mask matches. Bits 0x1 to 0x20 are the six observables in slot
 * order, 0x40 is the bean and 0x80 is a full invalidation.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class PayMoneyResultBindingImpl extends PayMoneyResultBinding  {

    /**
     * Null, so the layout maps no included layouts and mapBindings fills only direct views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry an id but no binding expression to slots 17 to 23 of the
     * bindings array; slots 0 to 16 are found by their binding tags. mapBindings reads this table
     * and the constructor casts each slot to a view type, so a slot here must match the cast that
     * reads it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.result_imLy, 17);
        sViewsWithIds.put(R.id.tagImg, 18);
        sViewsWithIds.put(R.id.pay_name, 19);
        sViewsWithIds.put(R.id.name_time, 20);
        sViewsWithIds.put(R.id.txt_tag, 21);
        sViewsWithIds.put(R.id.biaoqian_wrap, 22);
        sViewsWithIds.put(R.id.go_QQ, 23);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * mboundView11 to mboundView14 follow tagSJXF, tagYear, tagSeason1 and tagSeason2;
     * mboundView10, above, follows tagSJ.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * Shown only when showQQGroup holds true; a null bean or null field hides it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView16;
    /**
     * Text follows the observable vnName.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Visibility follows the observable showCourse.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    /**
     * Text is the bean's bookName, re-read only when the bean changes or everything is
     * invalidated.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Visibility follows the observable isGroup.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    /**
     * Text is the bean's groupName, refreshed like mboundView4.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Text follows the observable endTime.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Visibility follows the bean's tagXF.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Inflation path: mapBindings walks the root's view tree and fills a 24-slot array, with
     * tagged views at their tag index and id-only views at the slots from sViewsWithIds, then the
     * array constructor does the rest.
     */
    public PayMoneyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public PayMoneyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of listener slots, one per observable registered in executeBindings
        // (slots 0 to 5). The casts pick which slot feeds each base-class view; a slot holding a
        // view of another type fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (com.norvetec.baodian.mvp.ui.views.WarpLinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[21]
            );
        // Each expression-bound view is cast from its slot and has its tag cleared, since the tag
        // only served mapBindings to find the view; views in slots 17 to 23 are found by id and
        // keep their tags.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Base-class views that were found by tag get the same reset.
        this.containerLayout.setTag(null);
        this.tagTitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.resultImage.setTag(null);
        // Stores this binding on the root so a later bind call on the same root can reuse it.
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones and replaces that with
        // 0x80, so the first pass refreshes every view and registers the observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings (0xff, 0xc0, 0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so this one bit already forces every
                // block to run and older bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // Only schedules the work; the views change in a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits, including bits set after a pass began, because
            // executeBindings clears the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, cast to PayResultUIBean, so a value of another type
        // throws ClassCastException; any other id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setPayResultUIBean((com.norvetec.baodian.entity.PayResultUIBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayResultUIBean(@Nullable com.norvetec.baodian.entity.PayResultUIBean PayResultUIBean) {
        // The bean is stored before its bit is set, so the pass that the rebind request starts
        // reads the new bean. Bit 0x40 is in every mask, so all views refresh and every observable
        // slot is re-registered against the new bean's fields.
        this.payResultUIBean = PayResultUIBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 vnName, 1
        // showCourse, 2 endTime, 3 showQQGroup, 4 payMoney, 5 isGroup. A true result makes the
        // base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePayResultUIBeanVnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePayResultUIBeanShowCourse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePayResultUIBeanEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePayResultUIBeanShowQQGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePayResultUIBeanPayMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePayResultUIBeanIsGroup((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayResultUIBeanVnName(androidx.databinding.ObservableField<java.lang.String> PayResultUIBeanVnName, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and nothing is redrawn.
        // Example: vnName.set(...) gives bit 0x1, which matches only masks 0xff and 0xc1, so the
        // next pass resets mboundView2's text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultUIBeanShowCourse(androidx.databinding.ObservableBoolean PayResultUIBeanShowCourse, int fieldId) {
        // Bit 0x2 reaches only the 0xc2 blocks, which recompute mboundView3's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultUIBeanEndTime(androidx.databinding.ObservableField<java.lang.String> PayResultUIBeanEndTime, int fieldId) {
        // Bit 0x4 reaches only the 0xc4 blocks, which reset mboundView7's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultUIBeanShowQQGroup(androidx.databinding.ObservableBoolean PayResultUIBeanShowQQGroup, int fieldId) {
        // Bit 0x8 reaches only the 0xc8 blocks, which recompute mboundView16's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultUIBeanPayMoney(androidx.databinding.ObservableField<java.lang.String> PayResultUIBeanPayMoney, int fieldId) {
        // Bit 0x10 reaches only the 0xd0 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayResultUIBeanIsGroup(androidx.databinding.ObservableBoolean PayResultUIBeanIsGroup, int fieldId) {
        // Bit 0x20 reaches only the 0xe0 blocks, which recompute mboundView5's visibility.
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
        // The flags are copied and cleared under the lock as one step, so a change that arrives
        // while views are being set adds fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the bean or an observable is null: texts stay null and every
        // flag stays false, which maps to View.GONE below.
        java.lang.String payResultUIBeanVnNameGet = null;
        java.lang.String payResultUIBeanEndTimeGet = null;
        java.lang.String payResultUIBeanGroupName = null;
        java.lang.String payResultUIBeanPayMoneyGet = null;
        java.lang.String payResultUIBeanBookName = null;
        boolean payResultUIBeanTagLayoutVisible = false;
        boolean payResultUIBeanTagWH = false;
        boolean payResultUIBeanTagSJ = false;
        boolean payResultUIBeanTagSeason2 = false;
        boolean payResultUIBeanTagYear = false;
        boolean payResultUIBeanTagSeason1 = false;
        boolean payResultUIBeanTagSJXF = false;
        boolean payResultUIBeanTagXF = false;
        boolean payResultUIBeanShowCourseGet = false;
        boolean payResultUIBeanShowQQGroupGet = false;
        boolean payResultUIBeanIsGroupGet = false;
        int payResultUIBeanTagLayoutVisibleIntGone = 0;
        int payResultUIBeanTagWHIntGone = 0;
        int payResultUIBeanTagSJIntGone = 0;
        int payResultUIBeanTagSeason2IntGone = 0;
        int payResultUIBeanTagYearIntGone = 0;
        int payResultUIBeanTagSeason1IntGone = 0;
        int payResultUIBeanTagSJXFIntGone = 0;
        int payResultUIBeanTagXFIntGone = 0;
        int payResultUIBeanShowCourseGetIntGone = 0;
        int payResultUIBeanShowQQGroupGetIntGone = 0;
        int payResultUIBeanIsGroupGetIntGone = 0;

        // Read once so every view in this pass comes from the same bean, even if
        // setPayResultUIBean runs meanwhile.
        com.norvetec.baodian.entity.PayResultUIBean payResultUIBean = this.payResultUIBean;

        // 0xff covers all eight bits set outside this method; when none is set, no setter block
        // below matches either.
        if ((dirtyFlags & 0xffL) != 0) {


            // The plain getters are read only on bit 0x40 or 0x80. They are not observed, so a
            // change inside the bean shows only after setPayResultUIBean or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (payResultUIBean != null) {
                        // read payResultUIBean.tagLayoutVisible
                        payResultUIBeanTagLayoutVisible = payResultUIBean.getTagLayoutVisible();
                        // read payResultUIBean.tagWH
                        payResultUIBeanTagWH = payResultUIBean.getTagWH();
                        // read payResultUIBean.tagSJ
                        payResultUIBeanTagSJ = payResultUIBean.getTagSJ();
                        // read payResultUIBean.tagSeason2
                        payResultUIBeanTagSeason2 = payResultUIBean.getTagSeason2();
                        // read payResultUIBean.groupName
                        payResultUIBeanGroupName = payResultUIBean.getGroupName();
                        // read payResultUIBean.tagYear
                        payResultUIBeanTagYear = payResultUIBean.getTagYear();
                        // read payResultUIBean.bookName
                        payResultUIBeanBookName = payResultUIBean.getBookName();
                        // read payResultUIBean.tagSeason1
                        payResultUIBeanTagSeason1 = payResultUIBean.getTagSeason1();
                        // read payResultUIBean.tagSJXF
                        payResultUIBeanTagSJXF = payResultUIBean.getTagSJXF();
                        // read payResultUIBean.tagXF
                        payResultUIBeanTagXF = payResultUIBean.getTagXF();
                    }
                    // These higher bits go into the local copy only and record which branch each
                    // flag took; every test that picks views uses masks within 0xff, so they do
                    // not change what gets set.
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(payResultUIBeanTagLayoutVisible) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(payResultUIBeanTagWH) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(payResultUIBeanTagSJ) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(payResultUIBeanTagSeason2) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(payResultUIBeanTagYear) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(payResultUIBeanTagSeason1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(payResultUIBeanTagSJXF) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(payResultUIBeanTagXF) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read payResultUIBean.tagLayoutVisible ? View.VISIBLE : View.GONE
                    payResultUIBeanTagLayoutVisibleIntGone = ((payResultUIBeanTagLayoutVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read payResultUIBean.tagWH ? View.VISIBLE : View.GONE
                    payResultUIBeanTagWHIntGone = ((payResultUIBeanTagWH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read payResultUIBean.tagSJ ? View.VISIBLE : View.GONE
                    payResultUIBeanTagSJIntGone = ((payResultUIBeanTagSJ) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read payResultUIBean.tagSeason2 ? View.VISIBLE : View.GONE
                    payResultUIBeanTagSeason2IntGone = ((payResultUIBeanTagSeason2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read payResultUIBean.tagYear ? View.VISIBLE : View.GONE
                    payResultUIBeanTagYearIntGone = ((payResultUIBeanTagYear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read payResultUIBean.tagSeason1 ? View.VISIBLE : View.GONE
                    payResultUIBeanTagSeason1IntGone = ((payResultUIBeanTagSeason1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read payResultUIBean.tagSJXF ? View.VISIBLE : View.GONE
                    payResultUIBeanTagSJXFIntGone = ((payResultUIBeanTagSJXF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read payResultUIBean.tagXF ? View.VISIBLE : View.GONE
                    payResultUIBeanTagXFIntGone = ((payResultUIBeanTagXF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each observable block runs on its own bit or on 0x40 or 0x80. It fetches the field
            // from the current bean, points slot 0 at it so later vnName changes come back through
            // onFieldChange, and reads its value; a null bean or null field leaves the text null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> payResultUIBeanVnName = null;
                    if (payResultUIBean != null) {
                        // read payResultUIBean.vnName
                        payResultUIBeanVnName = payResultUIBean.getVnName();
                    }
                    updateRegistration(0, payResultUIBeanVnName);


                    if (payResultUIBeanVnName != null) {
                        // read payResultUIBean.vnName.get()
                        payResultUIBeanVnNameGet = payResultUIBeanVnName.get();
                    }
            }
            // Example: showCourse holding true gives View.VISIBLE (0) for mboundView3; false, a
            // null field or a null bean gives View.GONE (8), which also frees its space.
            if ((dirtyFlags & 0xc2L) != 0) {

                    androidx.databinding.ObservableBoolean payResultUIBeanShowCourse = null;
                    if (payResultUIBean != null) {
                        // read payResultUIBean.showCourse
                        payResultUIBeanShowCourse = payResultUIBean.isShowCourse();
                    }
                    updateRegistration(1, payResultUIBeanShowCourse);


                    if (payResultUIBeanShowCourse != null) {
                        // read payResultUIBean.showCourse.get()
                        payResultUIBeanShowCourseGet = payResultUIBeanShowCourse.get();
                    }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(payResultUIBeanShowCourseGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read payResultUIBean.showCourse.get() ? View.VISIBLE : View.GONE
                    payResultUIBeanShowCourseGetIntGone = ((payResultUIBeanShowCourseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> payResultUIBeanEndTime = null;
                    if (payResultUIBean != null) {
                        // read payResultUIBean.endTime
                        payResultUIBeanEndTime = payResultUIBean.getEndTime();
                    }
                    // Slot 2 follows whatever endTime field the current bean returns.
                    updateRegistration(2, payResultUIBeanEndTime);


                    if (payResultUIBeanEndTime != null) {
                        // read payResultUIBean.endTime.get()
                        payResultUIBeanEndTimeGet = payResultUIBeanEndTime.get();
                    }
            }
            // Same pattern for showQQGroup in slot 3, which drives mboundView16.
            if ((dirtyFlags & 0xc8L) != 0) {

                    androidx.databinding.ObservableBoolean payResultUIBeanShowQQGroup = null;
                    if (payResultUIBean != null) {
                        // read payResultUIBean.showQQGroup
                        payResultUIBeanShowQQGroup = payResultUIBean.getShowQQGroup();
                    }
                    updateRegistration(3, payResultUIBeanShowQQGroup);


                    if (payResultUIBeanShowQQGroup != null) {
                        // read payResultUIBean.showQQGroup.get()
                        payResultUIBeanShowQQGroupGet = payResultUIBeanShowQQGroup.get();
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(payResultUIBeanShowQQGroupGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read payResultUIBean.showQQGroup.get() ? View.VISIBLE : View.GONE
                    payResultUIBeanShowQQGroupGetIntGone = ((payResultUIBeanShowQQGroupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 adds payMoney bit 0x10. The value becomes the text of tagTitleView.
            if ((dirtyFlags & 0xd0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> payResultUIBeanPayMoney = null;
                    if (payResultUIBean != null) {
                        // read payResultUIBean.payMoney
                        payResultUIBeanPayMoney = payResultUIBean.getPayMoney();
                    }
                    // Slot 4 follows the current bean's payMoney field.
                    updateRegistration(4, payResultUIBeanPayMoney);


                    if (payResultUIBeanPayMoney != null) {
                        // read payResultUIBean.payMoney.get()
                        payResultUIBeanPayMoneyGet = payResultUIBeanPayMoney.get();
                    }
            }
            // 0xe0 is isGroup's bit 0x20 plus the bean and invalidate bits; slot 5 follows isGroup
            // and drives mboundView5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    androidx.databinding.ObservableBoolean payResultUIBeanIsGroup = null;
                    if (payResultUIBean != null) {
                        // read payResultUIBean.isGroup
                        payResultUIBeanIsGroup = payResultUIBean.isGroup();
                    }
                    updateRegistration(5, payResultUIBeanIsGroup);


                    if (payResultUIBeanIsGroup != null) {
                        // read payResultUIBean.isGroup.get()
                        payResultUIBeanIsGroupGet = payResultUIBeanIsGroup.get();
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(payResultUIBeanIsGroupGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read payResultUIBean.isGroup.get() ? View.VISIBLE : View.GONE
                    payResultUIBeanIsGroupGetIntGone = ((payResultUIBeanIsGroupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after every value is computed, each group under the same mask
        // that computed its values, so a lone observable bit touches just its own view. This group
        // holds the bean-derived views: six tag views, the book and group name texts,
        // contentLayout and resultImage.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView10.setVisibility(payResultUIBeanTagSJIntGone);
            this.mboundView11.setVisibility(payResultUIBeanTagSJXFIntGone);
            this.mboundView12.setVisibility(payResultUIBeanTagYearIntGone);
            this.mboundView13.setVisibility(payResultUIBeanTagSeason1IntGone);
            this.mboundView14.setVisibility(payResultUIBeanTagSeason2IntGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payResultUIBeanBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, payResultUIBeanGroupName);
            this.mboundView9.setVisibility(payResultUIBeanTagXFIntGone);
            // contentLayout follows tagLayoutVisible and resultImage follows tagWH; both are hidden
            // with GONE, so they take no space.
            this.contentLayout.setVisibility(payResultUIBeanTagLayoutVisibleIntGone);
            this.resultImage.setVisibility(payResultUIBeanTagWHIntGone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView16.setVisibility(payResultUIBeanShowQQGroupGetIntGone);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payResultUIBeanVnNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(payResultUIBeanShowCourseGetIntGone);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setVisibility(payResultUIBeanIsGroupGetIntGone);
        }
        // Example: if endTime alone changed, dirtyFlags is 0x4, so only this block and the 0xc4
        // block above run and every other view keeps its current value.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, payResultUIBeanEndTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTitleView, payResultUIBeanPayMoneyGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
