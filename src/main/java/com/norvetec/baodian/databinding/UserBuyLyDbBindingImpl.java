/*
 * Concrete binding for user_buy_ly_db that only locates views. Each child comes from an id lookup
 * into a sixteen-slot array, and the root fills slot 0. There are no variables or observed fields,
 * so setVariable, onFieldChange and executeBindings update no views; executeBindings only clears
 * the pending flag.
 */
package com.norvetec.baodian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

public class UserBuyLyDbBindingImpl extends UserBuyLyDbBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 15. Each slot must match the index cast in the constructor; for
        // example, pay_button at 15 becomes payButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_ly, 1);
        sViewsWithIds.put(R.id.buy_close, 2);
        sViewsWithIds.put(R.id.bc_, 3);
        sViewsWithIds.put(R.id.banci_tv, 4);
        sViewsWithIds.put(R.id.fu_wy, 5);
        sViewsWithIds.put(R.id.biaoqian_ly, 6);
        sViewsWithIds.put(R.id.jine_tv, 7);
        sViewsWithIds.put(R.id.bc_time, 8);
        sViewsWithIds.put(R.id.time_tv, 9);
        sViewsWithIds.put(R.id.weixin_pay_ly, 10);
        sViewsWithIds.put(R.id.wei_xin_uimg, 11);
        sViewsWithIds.put(R.id.ali_pay_ly, 12);
        sViewsWithIds.put(R.id.ali_uimg, 13);
        sViewsWithIds.put(R.id.yhq_tv, 14);
        sViewsWithIds.put(R.id.pay_button, 15);
    }

    public UserBuyLyDbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public UserBuyLyDbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; none of these views are driven by data.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (WarpLinearLayout) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (Button) bindings[15]
            , (TextView) bindings[9]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[14]
            );
        // Clears the root's binding tag after mapping, so rebinding the same view does not find a
        // stale tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        // Reports true for every id without storing anything, since no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
