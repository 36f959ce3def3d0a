/*
 * Connects one row's layout to an AbaseBean. setBean stores the bean and sets a dirty bit, and
 * requestRebind later runs executeBindings, which copies name, label and tag into the three text
 * views. The three inverse listeners are built with this binding and are attached to those same
 * views only on a full invalidation. mDirtyFlags is the state every method shares, and it is read
 * and written under this binding's lock so that a setter on one thread and a binding pass on
 * another never lose a bit.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.simulation.binding.SimulationLabelListener;
import app.simulation.binding.SimulationNameListener;
import app.simulation.binding.SimulationTagListener;
import app.simulation.component.binding.OptionStyleLoader;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

/**
 * Slot 0 is the root, slot 1 the name (tag binding_1), slots 2 and 3 the label and tag views
 * (ids onesimulation_tv_middle and onesimulation_tv_right, tags binding_2 and binding_3). Dirty
 * bits: 0x1 bean, 0x2 everything. Text typed into the views goes back into the bean through the
 * three inverse listeners.
 */
public class ItemOneSimulationBindingImpl extends ItemOneSimulationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Built with this binding before the constructor body runs; executeBindings hands them to the
     * views only when bit 0x2 is set.
     */
    public InverseBindingListener nameWatcher = new SimulationNameListener(this);
    public InverseBindingListener labelWatcher = new SimulationLabelListener(this);
    public InverseBindingListener tagWatcher = new SimulationTagListener(this);

    public ItemOneSimulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3; with sViewsWithIds null, mapBindings can find these views only
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOneSimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, so onFieldChange is never given a field to
        // track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        // Tags are cleared once the views are mapped; setRootTag then links the root view to this
        // binding.
        this.nameText.setTag(null);
        this.labelText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings both writes
        // the texts and attaches the watchers.
        invalidateAll();
    }

    public static android.widget.TextView getNameText(ItemOneSimulationBindingImpl binding) {
        return binding.nameText;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // An unknown id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (OptionStyleLoader.bean == variableId) {
            setBean((AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable AbaseBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x2 from invalidateAll survives; example:
            // 0x2 | 0x1 gives 0x3, and the next pass does both steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(OptionStyleLoader.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock: a setBean that arrives while the views are being
            // written sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbaseBean bean = this.bean;
        java.lang.String beanName = null;
        java.lang.String beanLabel = null;
        java.lang.String beanTag = null;
        // Mask 0x3 means that both a new bean and a full invalidation rewrite the texts; a null
        // bean writes null to all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanName = bean.getName();
                beanLabel = bean.getLabel();
                beanTag = bean.getTag();
            }
            TextViewBindingAdapter.setText(this.nameText, beanName);
            TextViewBindingAdapter.setText(this.labelText, beanLabel);
            TextViewBindingAdapter.setText(this.tagText, beanTag);
        }
        // Runs only on 0x2: after setBean alone (flags 0x1) the watchers stay as they are, so
        // repeated beans never register them again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.labelText, null, null, null, labelWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tagText, null, null, null, tagWatcher);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
