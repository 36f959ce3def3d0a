/*
 * Fills the payment item views from one PaymentPageUIBean through plain getters only. It sets
 * texts for the name, book group value, single book value and VIP time, and the visibility of the
 * group and single layouts, rootLayout, tagImage and six tag views. Nothing is observed, so views
 * change only after setPageUIBean (bit 0x1) or invalidateAll (bit 0x2) marks mDirtyFlags and a
 * later executeBindings pass takes the bits. Any pass that runs refreshes all of these views
 * together from the bean read at that moment.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class PaymentItemContentBindingImpl extends PaymentItemContentBinding  {

    /**
     * Null, so there are no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four id-only views to slots 17 to 20, which the constructor hands to the base as
     * banTagText, singleNameText, groupNameText and timeTagText; slots 0 to 16 come from binding
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.payment_ban_tag, 17);
        sViewsWithIds.put(R.id.payment_single_name, 18);
        sViewsWithIds.put(R.id.payment_group_name, 19);
        sViewsWithIds.put(R.id.payment_time_tag, 20);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * mboundView11 to mboundView14 show when tagSJXF, tagYear, tagSeason1 and tagSeason2 hold
     * true; mboundView10, above, follows tagSJ.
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
     * Typed as a plain View; the constructor clears its tag like those of the other bound views.
     */
    @NonNull
    public final android.view.View mboundView16;
    /**
     * Visibility follows tagXF.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Takes an array of root views, so the layout can have several top-level views; mapBindings
     * searches all of them and fills 21 slots.
     */
    public PaymentItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    public PaymentItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes this binding's root. The 0 means no observable slots are used, so no
        // field change can reach onFieldChange. The casts fix which slot feeds each base-class
        // view, for example slot 0 for bookRootLayout, slot 8 for rootLayout and slot 15 for
        // tagImage.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            );
        // Views found by tag get that tag cleared, since it only served mapBindings; the id-only
        // views from slots 17 to 20 keep theirs.
        this.bookRootLayout.setTag(null);
        this.groupLayout.setTag(null);
        this.singleLayout.setTag(null);
        this.vipLayout.setTag(null);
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
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.vnNameText.setTag(null);
        this.groupValueText.setTag(null);
        this.singleBookText.setTag(null);
        this.rootLayout.setTag(null);
        this.tagImage.setTag(null);
        this.vipTimeText.setTag(null);
        // Stores this binding on every root view so a later bind call can find it.
        setRootTag(roots);
        // Replaces the all-ones value from the field initializer with 0x2, so the first pass
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: 0x2 alone already matches mask 0x3, so a pending 0x1
                // adds nothing.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work; the views change in a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while 0x1 or 0x2 waits, including bits set after a pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, cast to PaymentPageUIBean, so a value of another type
        // throws ClassCastException; other ids return false and change nothing.
        if (4 == variableId) {
            setPageUIBean((com.norvetec.baodian.entity.PaymentPageUIBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageUIBean(@Nullable com.norvetec.baodian.entity.PaymentPageUIBean PageUIBean) {
        // The bean is stored before bit 0x1 is set, so the pass that the rebind request starts
        // reads it; a null bean is accepted and hides the visibility-bound views.
        this.mPageUIBean = PageUIBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is registered, so there is nothing to react to; a change inside the
        // bean shows only after setPageUIBean or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock as one step, so a bit set while views are being written
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null bean: texts stay null and every flag stays false, which maps to
        // View.GONE below.
        java.lang.String pageUIBeanSingleBookValue = null;
        java.lang.String pageUIBeanBookGroupValue = null;
        java.lang.String pageUIBeanVipTime = null;
        java.lang.String pageUIBeanVnName = null;
        boolean pageUIBeanTagLayoutVisible = false;
        boolean pageUIBeanTagYear = false;
        boolean pageUIBeanTagWH = false;
        boolean pageUIBeanTagSJ = false;
        boolean pageUIBeanSingleBook = false;
        boolean pageUIBeanTagSeason2 = false;
        boolean pageUIBeanTagSeason1 = false;
        boolean pageUIBeanIsGroup = false;
        boolean pageUIBeanTagSJXF = false;
        boolean pageUIBeanTagXF = false;
        int pageUIBeanTagLayoutVisibleIntGone = 0;
        int pageUIBeanTagYearIntGone = 0;
        int pageUIBeanTagWHIntGone = 0;
        int pageUIBeanTagSJIntGone = 0;
        int pageUIBeanSingleBookIntGone = 0;
        int pageUIBeanTagSeason2IntGone = 0;
        int pageUIBeanTagSeason1IntGone = 0;
        int isGroupIntGone = 0;
        int pageUIBeanTagSJXFIntGone = 0;
        int pageUIBeanTagXFIntGone = 0;

        // Read once so the whole pass uses one bean, even if setPageUIBean runs meanwhile.
        com.norvetec.baodian.entity.PaymentPageUIBean pageUIBean = mPageUIBean;

        // 0x3 is the bean bit plus the invalidate bit, the only bits mDirtyFlags gets after
        // construction.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pageUIBean != null) {
                    // read pageUIBean.singleBookValue
                    pageUIBeanSingleBookValue = pageUIBean.getSingleBookValue();
                    // read pageUIBean.bookGroupValue
                    pageUIBeanBookGroupValue = pageUIBean.getBookGroupValue();
                    // read pageUIBean.tagLayoutVisible
                    pageUIBeanTagLayoutVisible = pageUIBean.getTagLayoutVisible();
                    // read pageUIBean.tagYear
                    pageUIBeanTagYear = pageUIBean.getTagYear();
                    // read pageUIBean.tagWH
                    pageUIBeanTagWH = pageUIBean.getTagWH();
                    // read pageUIBean.vipTime
                    pageUIBeanVipTime = pageUIBean.getVipTime();
                    // read pageUIBean.tagSJ
                    pageUIBeanTagSJ = pageUIBean.getTagSJ();
                    // read pageUIBean.singleBook
                    pageUIBeanSingleBook = pageUIBean.getSingleBook();
                    // read pageUIBean.vnName
                    pageUIBeanVnName = pageUIBean.getVnName();
                    // read pageUIBean.tagSeason2
                    pageUIBeanTagSeason2 = pageUIBean.getTagSeason2();
                    // read pageUIBean.tagSeason1
                    pageUIBeanTagSeason1 = pageUIBean.getTagSeason1();
                    // read pageUIBean.isGroup
                    pageUIBeanIsGroup = pageUIBean.isGroup();
                    // read pageUIBean.tagSJXF
                    pageUIBeanTagSJXF = pageUIBean.getTagSJXF();
                    // read pageUIBean.tagXF
                    pageUIBeanTagXF = pageUIBean.getTagXF();
                }


                // Each check ORs one of two higher bits into the local copy to record the branch
                // taken; the later test uses only 0x3, so these bits do not change what is set.
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanTagLayoutVisible ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanTagYear ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanTagWH ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanTagSJ ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanSingleBook ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanTagSeason2 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanTagSeason1 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanIsGroup ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanTagSJXF ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= pageUIBeanTagXF ? 0x20L : 0x10L;
                }


                // read pageUIBean.tagLayoutVisible ? View.VISIBLE : View.GONE
                pageUIBeanTagLayoutVisibleIntGone = ((pageUIBeanTagLayoutVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageUIBean.tagYear ? View.VISIBLE : View.GONE
                pageUIBeanTagYearIntGone = ((pageUIBeanTagYear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageUIBean.tagWH ? View.VISIBLE : View.GONE
                pageUIBeanTagWHIntGone = ((pageUIBeanTagWH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageUIBean.tagSJ ? View.VISIBLE : View.GONE
                pageUIBeanTagSJIntGone = ((pageUIBeanTagSJ) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageUIBean.singleBook ? View.VISIBLE : View.GONE
                pageUIBeanSingleBookIntGone = ((pageUIBeanSingleBook) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageUIBean.tagSeason2 ? View.VISIBLE : View.GONE
                pageUIBeanTagSeason2IntGone = ((pageUIBeanTagSeason2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageUIBean.tagSeason1 ? View.VISIBLE : View.GONE
                pageUIBeanTagSeason1IntGone = ((pageUIBeanTagSeason1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageUIBean.isGroup ? View.VISIBLE : View.GONE
                isGroupIntGone = ((pageUIBeanIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageUIBean.tagSJXF ? View.VISIBLE : View.GONE
                pageUIBeanTagSJXFIntGone = ((pageUIBeanTagSJXF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageUIBean.tagXF ? View.VISIBLE : View.GONE
                pageUIBeanTagXFIntGone = ((pageUIBeanTagXF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a bean with isGroup true and singleBook false gives groupLayout View.VISIBLE
        // (0) and singleLayout View.GONE (8), which also frees the hidden layout's space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.groupLayout.setVisibility(isGroupIntGone);
            this.singleLayout.setVisibility(pageUIBeanSingleBookIntGone);
            this.mboundView10.setVisibility(pageUIBeanTagSJIntGone);
            this.mboundView11.setVisibility(pageUIBeanTagSJXFIntGone);
            this.mboundView12.setVisibility(pageUIBeanTagYearIntGone);
            this.mboundView13.setVisibility(pageUIBeanTagSeason1IntGone);
            this.mboundView14.setVisibility(pageUIBeanTagSeason2IntGone);
            this.mboundView9.setVisibility(pageUIBeanTagXFIntGone);
            // Texts are passed as read, so a null bean gives null to each setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vnNameText, pageUIBeanVnName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupValueText, pageUIBeanBookGroupValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleBookText, pageUIBeanSingleBookValue);
            // rootLayout follows tagLayoutVisible and tagImage follows tagWH.
            this.rootLayout.setVisibility(pageUIBeanTagLayoutVisibleIntGone);
            this.tagImage.setVisibility(pageUIBeanTagWHIntGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTimeText, pageUIBeanVipTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
