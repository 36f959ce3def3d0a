/*
 * Keeps the title and tip text views of the service-check screen in step with a
 * ServiceQuestionBean. setServiceQuestion and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then rewrites only the views whose inputs changed. While reading, it moves the listeners
 * in slots 0 and 1 onto the bean's current xfContent and title observables, so their later changes
 * come back through onFieldChange. The bit meanings are listed in the flag mapping at the end of
 * the class.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;

public class ActivityServiceCheckAppBindingImpl extends ActivityServiceCheckAppBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the bindings-array slot for each view found by id: slots 3 to 5. Slot 0 is the root,
     * and slots 1 and 2 are the views with binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_ly, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.clear_tv, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityServiceCheckAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, which covers the highest index (5) used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityServiceCheckAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for xfContent and 1 for title. Array slots map as 4 backImg, 2
        // xfTip, 5 clearTv, 3 headerLayout, 1 titleTv.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views while mapping the bindings.
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        this.xfTip.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Requests a full first pass so both text views are filled before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. mDirtyFlags starts with every bit set, and this replaces it
            // with 0x8 alone. 0x8 falls inside both the 0xd and 0xe masks, so the next pass
            // re-reads and rewrites both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is due. The flags are read under the same lock that every
        // writer uses.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 4 is the variable id of serviceQuestion
        if (4 == variableId) {
            setServiceQuestion((com.norvetec.baodian.entity.ServiceQuestionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceQuestion(@Nullable com.norvetec.baodian.entity.ServiceQuestionBean ServiceQuestion) {
        // The field is written before the flag. executeBindings reads mServiceQuestion only after
        // taking the flags, so it always sees this bean.
        this.mServiceQuestion = ServiceQuestion;
        synchronized (this) {
            // 0x4 matches both 0xd and 0xe, so a new bean causes both observables to be re-read
            // and their listeners moved to the new bean.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is xfContent and 1 is title. Any
        // other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeXfContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeXfContent(androidx.databinding.ObservableField<java.lang.String> ServiceQuestionXfContent, int fieldId) {
        // Returning true reports the change as handled, which makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which lies only in the 0xe mask, so a title change rewrites titleTv and leaves
     * xfTip alone.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ServiceQuestionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while the pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceQuestionXfContentR1GetXfContent = null;
        java.lang.String serviceQuestionXfContentGet = null;
        java.lang.String serviceQuestionTitleGet = null;
        // Read once so the whole pass works from one bean even if setServiceQuestion runs
        // concurrently.
        com.norvetec.baodian.entity.ServiceQuestionBean serviceQuestion = mServiceQuestion;
        androidx.databinding.ObservableField<java.lang.String> serviceQuestionXfContent = null;
        androidx.databinding.ObservableField<java.lang.String> serviceQuestionTitle = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (xfContent), 0x4 (bean) and 0x8 (full). Example: a title change sets only
            // 0x2, and 0x2 & 0xd is 0, so the tip is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read ServiceQuestion.xfContent
                    serviceQuestionXfContent = (serviceQuestion != null) ? serviceQuestion.getXfContent() : null;
                    // With a null bean this registers null in slot 0, which drops the listener on
                    // the previous bean's observable.
                    updateRegistration(0, serviceQuestionXfContent);
                    // read ServiceQuestion.xfContent.get()
                    serviceQuestionXfContentGet = (serviceQuestionXfContent != null) ? serviceQuestionXfContent.get() : null;

                    // read @string/service_xf_tip(ServiceQuestion.xfContent.get())
                    serviceQuestionXfContentR1GetXfContent = xfTip.getResources().getString(R.string.service_xf_tip, serviceQuestionXfContentGet);
            }
            // 0xe is 0x2 (title), 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read ServiceQuestion.title
                    serviceQuestionTitle = (serviceQuestion != null) ? serviceQuestion.getTitle() : null;
                    // Slot 1 must match case 1 of onFieldChange.
                    updateRegistration(1, serviceQuestionTitle);

                    // read ServiceQuestion.title.get()
                    serviceQuestionTitleGet = (serviceQuestionTitle != null) ? serviceQuestionTitle.get() : null;
            }
        }
        // Uses the same mask as the read block above, so the text is written only in a pass that
        // just read it. A null bean or observable writes null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, serviceQuestionTitleGet);
        }
        // The tip text is the service_xf_tip string formatted with the xfContent value. A missing
        // bean or observable passes null as the format argument rather than skipping the write.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xfTip, serviceQuestionXfContentR1GetXfContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceQuestion.xfContent
        flag 1 (0x2L): serviceQuestion.title
        flag 2 (0x4L): serviceQuestion
        flag 3 (0x8L): null
    flag mapping end*/
}
