/*
 * Keeps the agreement screen's views in step with an AbaseBean: the button's colors, text and
 * state, the checkbox, which of two view groups is shown, and the name and content text. Changes
 * come in through setAgreementBean or through observed fields; each ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and touches only the
 * views whose inputs changed. Four observed slots are used: 0 for the included title binding, 1
 * for the bean, 2 for its obsContent field and 3 for its obsName field. A full refresh also
 * installs the text watchers that carry edits back out, and the title binding is invalidated and
 * executed alongside this one.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.listeners.AgreementNameInverseListener;
import app.binding.listeners.AgreementContentInverseListener;
import app.binding.listeners.AgreementTitleInverseListener;
import app.binding.listeners.AgreementBodyInverseListener;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots; slot 0, the root, includes the title layout, whose binding goes
        // in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {9},
            new int[] {R.layout.include_title});
        // Views that have ids but no expressions get slots 10 to 13; they are located by id and
        // never written by this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement_tv_into, 10);
        sViewsWithIds.put(R.id.agreement_tv_qq, 11);
        sViewsWithIds.put(R.id.agreement_tv_phone, 12);
        sViewsWithIds.put(R.id.agreement_tv_into_two, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * One inverse listener per text view, each given this binding; they are attached in
     * executeBindings only on a full refresh (bit 0x10).
     */
    public InverseBindingListener nameEditandroidTextAttrChanged = new AgreementNameInverseListener(this);
    public InverseBindingListener contentEditandroidTextAttrChanged = new AgreementContentInverseListener(this);
    public InverseBindingListener nameTextandroidTextAttrChanged = new AgreementTitleInverseListener(this);
    public InverseBindingListener contentTextandroidTextAttrChanged = new AgreementBodyInverseListener(this);
    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * Finds all views in one pass over the tree and fills an array by slot number, which the next
     * constructor unpacks.
     */
    public ActivityAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots (0 to 3) used by updateRegistration and
        // onFieldChange; each cast takes a view from the slot number assigned above.
        super(bindingComponent, root, 4
            , (Button) bindings[7]
            , (CheckBox) bindings[6]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (IncludeTitleBinding) bindings[9]
            );
        this.agreementButton.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.nameEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.containerOne.setTag(null);
        this.containerTwo.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first full bind; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone satisfies every mask checked in
                // executeBindings (0x1e, 0x12, 0x16, 0x1a and 0x10). This also replaces the
                // initial -1L when called from the constructor.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately for the
        // title to refresh too.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit set, or if the included title binding
            // reports work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout. A value that is not an AbaseBean fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setAgreementBean((AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreementBean(@Nullable AbaseBean AgreementBean) {
        // Observes the new bean in slot 1, so its callbacks reach onFieldChange case 1; passing
        // null drops the observation of the previous bean.
        updateRegistration(1, AgreementBean);
        this.mAgreementBean = AgreementBean;
        synchronized(this) {
            // Bit 0x2 is part of every bean-dependent mask, so the button, checkbox, visibility
            // and both text pairs are all recomputed.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 1, the same id setVariable accepts for this variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes lifecycle-aware data with the same
        // owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration, so each cast matches what that
        // slot holds.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((IncludeTitleBinding) object, fieldId);
            case 1 :
                return onBeanChanged((AbaseBean) object, fieldId);
            case 2 :
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(IncludeTitleBinding TitleBinding, int fieldId) {
        // Only field id 0 counts as a change here; returning true requests a rebind, while false
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBeanChanged(AbaseBean AgreementBean, int fieldId) {
        // A whole-object change from the bean sets the same bit as assigning a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<String> AgreementBeanObsContent, int fieldId) {
        // Bit 0x4 re-reads obsContent and rewrites only the two content views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> AgreementBeanObsName, int fieldId) {
        // Bit 0x8 re-reads obsName and rewrites only the two name views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field agreementBean
        AbaseBean agreementBean = mAgreementBean;
        // field agreementBean id, used as the button text color
        int agreementBeanId = 0;
        // field agreementBean resourceId, used as the button background color
        int agreementBeanResourceId = 0;
        // field agreementBean time, used as the button text
        String agreementBeanTime = null;
        // field agreementBean vip, used for the button clickable state
        boolean agreementBeanVipClickable = false;
        // field agreementBean vip, used for the button enabled state
        boolean agreementBeanVip = false;
        // field agreementBean hide
        boolean agreementCheckBoxChecked = false;
        // visible only when the course type is 0
        int courseTypeZeroVisibility = 0;
        // visible only when the course type is not 0
        int courseTypeOtherVisibility = 0;
        // field agreementBean obsName value
        String agreementBeanObsNameGet = null;
        // field agreementBean obsContent value
        String agreementBeanObsContentGet = null;

        // 0x1e covers the bean (0x2), content (0x4), name (0x8) and full refresh (0x10); with only
        // bit 0x1 set, no bean value is read.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                int agreementBeanCourseType = 0;
                // A null bean leaves every value at its default: course type 0 shows the edit
                // group, the button gets color 0 and null text and is neither clickable nor
                // enabled, and the checkbox is unchecked.
                if (agreementBean != null) {
                    agreementBeanId = agreementBean.getId();
                    agreementBeanResourceId = agreementBean.getResourceId();
                    agreementBeanTime = agreementBean.getTime();
                    agreementBeanVipClickable = agreementBean.isVip();
                    agreementBeanCourseType = agreementBean.getCourseType();
                    agreementBeanVip = agreementBean.isVip();
                    agreementCheckBoxChecked = agreementBean.isHide();
                }
                // Course type picks one of two groups. Type 3, for example, makes the two edits
                // and containerOne GONE and containerTwo, nameText and contentText VISIBLE, while
                // type 0 gives the reverse.
                boolean agreementBeanCourseType0 = agreementBeanCourseType == 0;
                if (agreementBeanCourseType0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                courseTypeZeroVisibility = agreementBeanCourseType0 ? View.VISIBLE : View.GONE;
                courseTypeOtherVisibility = agreementBeanCourseType0 ? View.GONE : View.VISIBLE;
            }
            // Re-registering slot 2 moves the observer onto the current bean's field; a null bean
            // or field clears the observation and leaves the content text null.
            if ((dirtyFlags & 0x16L) != 0) {
                // read agreementBean.obsContent
                ObservableField<String> agreementBeanObsContent = null;
                if (agreementBean != null) {
                    agreementBeanObsContent = agreementBean.obsContent;
                }
                updateRegistration(2, agreementBeanObsContent);
                if (agreementBeanObsContent != null) {
                    agreementBeanObsContentGet = agreementBeanObsContent.get();
                }
            }
            // Same handling for obsName in slot 3.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read agreementBean.obsName
                ObservableField<String> agreementBeanObsName = null;
                if (agreementBean != null) {
                    agreementBeanObsName = agreementBean.obsName;
                }
                updateRegistration(3, agreementBeanObsName);
                if (agreementBeanObsName != null) {
                    agreementBeanObsNameGet = agreementBeanObsName.get();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The background is resourceId converted to a color drawable, and the text color comes
            // from getId; both ints are used as color values.
            ViewBindingAdapter.setBackground(this.agreementButton, Converters.convertColorToDrawable(agreementBeanResourceId));
            this.agreementButton.setClickable(agreementBeanVipClickable);
            this.agreementButton.setEnabled(agreementBeanVip);
            TextViewBindingAdapter.setText(this.agreementButton, agreementBeanTime);
            this.agreementButton.setTextColor(agreementBeanId);
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreementCheckBoxChecked);
            // The two visibility values are always complementary, so only one of the two view sets
            // is visible at a time.
            this.nameEdit.setVisibility(courseTypeZeroVisibility);
            this.contentEdit.setVisibility(courseTypeZeroVisibility);
            this.containerOne.setVisibility(courseTypeZeroVisibility);
            this.containerTwo.setVisibility(courseTypeOtherVisibility);
            this.nameText.setVisibility(courseTypeOtherVisibility);
            this.contentText.setVisibility(courseTypeOtherVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The name goes to both the editable and the read-only view, so whichever group is
            // visible shows the same text.
            TextViewBindingAdapter.setText(this.nameEdit, agreementBeanObsNameGet);
            TextViewBindingAdapter.setText(this.nameText, agreementBeanObsNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full refresh, not on every bean change; from then
            // on, edits in each view go to its matching inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, nameTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentText, null, null, null, contentTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The content text is likewise written to both views.
            TextViewBindingAdapter.setText(this.contentEdit, agreementBeanObsContentGet);
            TextViewBindingAdapter.setText(this.contentText, agreementBeanObsContentGet);
        }
        // Runs the included title binding's pending work after this binding's own views are set.
        executeBindingsOn(titleBinding);
    }
}
