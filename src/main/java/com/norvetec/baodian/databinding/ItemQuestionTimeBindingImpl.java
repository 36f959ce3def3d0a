/*
 * Binds a QuestionTimeUiBean's three observable fields, time, rightName and resId, onto an item
 * layout. Setting the bean, or a change reported by one of those fields, sets a bit in dirtyFlags
 * and requests a rebind. The bits are 0x1 for time, 0x2 for rightName, 0x4 for resId, 0x8 for a
 * new bean and 0x10 for a full invalidation. executeBindings takes and clears the flags under the
 * lock, then refreshes only the views whose bits are set. The time value drives the text of
 * countText and the visibility of button, countText and titleText; rightName fills tvRightName,
 * and resId picks the image shown in secondIcon.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ValueChecks;
import app.binding.ViewBindingAdapters;

import com.norvetec.baodian.R;

public class ItemQuestionTimeBindingImpl extends ItemQuestionTimeBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, so
     * mapBindings can place them by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 are filled from this table; slots 0 to 5 hold the bound views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qstion_iv_ic, 6);
        sViewsWithIds.put(R.id.qstion_rl_time, 7);
        sViewsWithIds.put(R.id.qstion_rl_recharge, 8);
        sViewsWithIds.put(R.id.qstion_iv_time, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.TextView tvRightName;

    // dirty flag
    public long dirtyFlags = -1L;

    public ItemQuestionTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one for each index 0 to 9 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemQuestionTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are watched: time in slot 0, rightName in slot 1 and resId in slot 2,
        // matching the ids in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags left on the inflated views keeps them from being taken as binding tags
        // again.
        this.rlRoot.setTag(null);
        this.tvRightName = (android.widget.TextView) bindings[5];
        this.tvRightName.setTag(null);
        this.button.setTag(null);
        this.countText.setTag(null);
        this.secondIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x10 lies inside the 0x19, 0x1a and 0x1c masks, so a full
            // invalidation refreshes every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, as the layout has no included bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; for any other id nothing changes and false tells
        // the caller the variable was not taken.
        if (2 == variableId) {
            setQuestionTime((com.norvetec.baodian.entity.QuestionTimeUiBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestionTime(@Nullable com.norvetec.baodian.entity.QuestionTimeUiBean QuestionTime) {
        // Listeners on the new bean's fields are attached later, by the updateRegistration calls
        // in executeBindings, not here.
        this.mQuestionTime = QuestionTime;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onTimeChanged((androidx.databinding.ObservableLong) object, fieldId);
            case 1:
                return onRightNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onResIdChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onTimeChanged(androidx.databinding.ObservableLong Time, int fieldId) {
        // Only fieldId 0, the whole-value change an observable primitive reports on set, marks the
        // time bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRightNameChanged(androidx.databinding.ObservableField<java.lang.String> RightName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onResIdChanged(androidx.databinding.ObservableInt ResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norvetec.baodian.entity.QuestionTimeUiBean questionTime = this.mQuestionTime;
        int androidxDatabindingViewDataBindingSafeUnboxQuestionTimeResId = 0;
        androidx.databinding.ObservableLong QuestionTimeTime = null;
        androidx.databinding.ObservableInt QuestionTimeResId = null;
        androidx.databinding.ObservableField<java.lang.String> QuestionTimeRightName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxQuestionTimeRightName = null;
        long questionTimeTimeGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxQuestionTimeTimeGet0 = false;
        java.lang.String valueWrapWithSpacesQuestionTimeTimeGet = null;
        int buttonVisibility = 0;
        int countTextVisibility = 0;

        // 0x1f covers all five input bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1, 0x8 and 0x10: time changed, the bean was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                // read questionTime.time != null ? questionTime.time.get() : 0
                if (questionTime != null) {
                    QuestionTimeTime = questionTime.time;
                } else {
                    QuestionTimeTime = null;
                }
                // Moves the slot-0 listener onto the current time observable, so later changes to
                // it reach onTimeChanged.
                updateRegistration(0, QuestionTimeTime);
                // With no bean or no time field, the value falls back to 0 before it reaches the
                // two ValueChecks calls.
                questionTimeTimeGet = (QuestionTimeTime != null) ? QuestionTimeTime.get() : 0;
                // read ValueChecks.wrapWithSpaces(questionTime.time.get())
                valueWrapWithSpacesQuestionTimeTimeGet = ValueChecks.wrapWithSpaces(questionTimeTimeGet);
                // read ValueChecks.isPositive(questionTime.time.get())
                androidxDatabindingViewDataBindingSafeUnboxQuestionTimeTimeGet0 = ValueChecks.isPositive(questionTimeTimeGet);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxQuestionTimeTimeGet0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                // the button shows while the check fails, the count and title texts while it passes
                buttonVisibility = ((androidxDatabindingViewDataBindingSafeUnboxQuestionTimeTimeGet0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // For example, when isPositive returns true the button is GONE and countText and
                // titleText are VISIBLE; when it returns false the reverse holds.
                countTextVisibility = ((androidxDatabindingViewDataBindingSafeUnboxQuestionTimeTimeGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a is 0x2, 0x8 and 0x10: rightName changed, the bean was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read questionTime.rightName != null ? questionTime.rightName.get() : null
                if (questionTime != null) {
                    QuestionTimeRightName = questionTime.rightName;
                } else {
                    QuestionTimeRightName = null;
                }
                updateRegistration(1, QuestionTimeRightName);
                // A missing bean or field leaves the text as null.
                androidxDatabindingViewDataBindingSafeUnboxQuestionTimeRightName = (QuestionTimeRightName != null) ? QuestionTimeRightName.get() : null;
            }
            // 0x1c is 0x4, 0x8 and 0x10: resId changed, the bean was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read questionTime.resId != null ? questionTime.resId.get() : 0
                if (questionTime != null) {
                    QuestionTimeResId = questionTime.resId;
                } else {
                    QuestionTimeResId = null;
                }
                updateRegistration(2, QuestionTimeResId);
                // Falls back to 0 when the bean or field is missing, and that 0 is still passed to
                // loadImageFromRes.
                androidxDatabindingViewDataBindingSafeUnboxQuestionTimeResId = (QuestionTimeResId != null) ? QuestionTimeResId.get() : 0;
            }
        }
        // Views are written only after every value has been read, so each pass uses one snapshot
        // of the bean; each view is touched only when its own mask matches.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightName, androidxDatabindingViewDataBindingSafeUnboxQuestionTimeRightName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.button.setVisibility(buttonVisibility);
            // countText gets both its text and its visibility from the same time value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, valueWrapWithSpacesQuestionTimeTimeGet);
            this.countText.setVisibility(countTextVisibility);
            this.titleText.setVisibility(countTextVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.loadImageFromRes(this.secondIcon, androidxDatabindingViewDataBindingSafeUnboxQuestionTimeResId);
        }
    }
}
