/*
 * Binds the course details screen's action text to an AbaseBean: its background is built from the
 * bean's resource id, and its text is the bean's label. setCourseBean and change callbacks each
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * rewrites the action text when the bean changed or a full refresh is pending, and then runs the
 * two included purchase bindings. Observed slots are 0 for buyXyBinding, 1 for buyLyBinding and 2
 * for the bean.
 */
package com.norvetec.baodian.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.binding.ValueChecks;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public class ActivityCoursedetailsBindingImpl extends ActivityCoursedetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the root includes the two purchase layouts, whose bindings go in slots 2
        // and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"user_buy_xy_ly_db", "user_buy_ly_db"},
            new int[] {2, 3},
            new int[] {R.layout.user_buy_xy_ly_db, R.layout.user_buy_ly_db});
        // Slots 4 to 11 hold views found by id that carry no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title_left, 5);
        sViewsWithIds.put(R.id.viewPagerIndicator, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.coursedetails_lv_bg, 8);
        sViewsWithIds.put(R.id.onLineConsultation_tv, 9);
        sViewsWithIds.put(R.id.qq_tv, 10);
        sViewsWithIds.put(R.id.phone_tv, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityCoursedetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityCoursedetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots. Each cast takes a view from the slot numbers above, and of these
        // views only actionText in slot 1 is ever written.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (UserBuyLyDbBinding) bindings[3]
            , (UserBuyXyLyDbBinding) bindings[2]
            , (ViewPager) bindings[7]
            , (SlidingTabLayout) bindings[6]
            );
        this.actionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0xc mask, so a full refresh always rewrites the action
                // text.
                mDirtyFlags = 0x8L;
        }
        // Both included bindings keep their own flags and must be invalidated separately.
        buyXyBinding.invalidateAll();
        buyLyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buyXyBinding.hasPendingBindings()) {
            return true;
        }
        if (buyLyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled here, whereas the agreement layout uses id 1; other ids
        // return false.
        if (6 == variableId) {
            setCourseBean((AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseBean(@Nullable AbaseBean CourseBean) {
        // Slot 2 now observes the new bean; null drops the observation of the previous one.
        updateRegistration(2, CourseBean);
        this.mCourseBean = CourseBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buyXyBinding.setLifecycleOwner(lifecycleOwner);
        buyLyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBuyXyChanged((UserBuyXyLyDbBinding) object, fieldId);
            case 1 :
                return onBuyLyChanged((UserBuyLyDbBinding) object, fieldId);
            case 2 :
                return onBeanChanged((AbaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onBuyXyChanged(UserBuyXyLyDbBinding BuyXyBinding, int fieldId) {
        // Changes reported by the included bindings set bit 0x1 or 0x2, which lie outside the 0xc
        // mask, so they do not rewrite actionText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBuyLyChanged(UserBuyLyDbBinding BuyLyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBeanChanged(AbaseBean CourseBean, int fieldId) {
        // A whole-object change from the bean sets 0x4, the same bit as assigning a new bean.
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
        // Copies and clears under the lock, so changes arriving during the pass set fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field courseBean label
        String courseBeanLabel = null;
        // field courseBean
        AbaseBean courseBean = mCourseBean;
        // field courseBean resourceId
        int courseBeanResourceId = 0;
        // background drawable built from courseBean resourceId
        ColorDrawable courseBeanResourceIdColorDrawable = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, the resource id stays 0 and the label stays null, so the
                // drawable is built from 0 and the text is cleared.
                if (courseBean != null) {
                    // read courseBean.getResourceId()
                    courseBeanResourceId = courseBean.getResourceId();
                    // read courseBean.getLabel()
                    courseBeanLabel = courseBean.getLabel();
                }


                courseBeanResourceIdColorDrawable = ValueChecks.newColorDrawable(courseBeanResourceId);
        }
        // Same mask as the read above, so the view is written only when its values were just
        // computed.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.actionText, courseBeanResourceIdColorDrawable);
            TextViewBindingAdapter.setText(this.actionText, courseBeanLabel);
        }
        // The included bindings run after this binding's own view, buyXyBinding first, in the same
        // order as invalidateAll.
        executeBindingsOn(buyXyBinding);
        executeBindingsOn(buyLyBinding);
    }
}
