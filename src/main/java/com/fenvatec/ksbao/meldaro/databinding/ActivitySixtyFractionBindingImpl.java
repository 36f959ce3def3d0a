/*
 * Keeps the views of this activity layout in step with the SeizeSixtyUiBean held in mUiBean. The
 * bean exposes five observables: a content flag, a name and three counts. Each is registered under
 * its own local field id, and a change to one sets its own bit in mDirtyFlags, as do replacing the
 * bean and invalidating everything. requestRebind then leads to executeBindings, which takes a
 * snapshot of the flags, clears them, re-reads only the observables whose bits are set, and writes
 * only the affected views. After construction, mDirtyFlags is only changed under the lock on this
 * binding.
 */
package com.fenvatec.ksbao.meldaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.six.component.BindingIds;

import com.fenvatec.ksbao.meldaro.R;

public class ActivitySixtyFractionBindingImpl extends ActivitySixtyFractionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by a binding tag take slots 7 to 17. Slots 0 to 6 hold
        // the root, the tagged LinearLayout, the DrawerLayout, the name Button and the three count
        // TextViews, so mapBindings is sized 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.title_left, 8);
        sViewsWithIds.put(R.id.cl_head, 9);
        sViewsWithIds.put(R.id.pgb_progress, 10);
        sViewsWithIds.put(R.id.seizesixty_iv_too, 11);
        sViewsWithIds.put(R.id.seizesixty_iv_remember, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.ll_left, 14);
        sViewsWithIds.put(R.id.left_recyclerView, 15);
        sViewsWithIds.put(R.id.sixty_cl_download, 16);
        sViewsWithIds.put(R.id.sixty_btn_download, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivitySixtyFractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivitySixtyFractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots back the five bean observables. Their ids, 0 to 4, are the ones
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the root and on views with bound expressions; views mapped
        // purely by id carry no binding tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameButton.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.adoptNumText.setTag(null);
        this.notAdoptNumText.setTag(null);
        this.rememberNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, and every section mask in executeBindings includes it. The
                // next pass therefore re-reads every observable and rewrites every bound view.
                // This also replaces the all-ones starting value of mDirtyFlags.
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
        // Only the uiBean id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BindingIds.uiBean == variableId) {
            setUiBean((com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiBean(@Nullable com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyUiBean UiBean) {
        // The bean is stored but not registered itself; only its observables get listeners, during
        // executeBindings. Bit 0x20 is in every section mask, so a new bean refreshes every view.
        // Example: flags 0x20 give 0x20 & 0x61 = 0x20, so the content section runs, and the same
        // holds for the other four sections.
        this.mUiBean = UiBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.uiBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so these case numbers
        // must stay aligned with the ids used in executeBindings. An unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onNotAdoptNumChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRememberNumChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onAdoptNumChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableBoolean uiBeanContent, int fieldId) {
        // Only a whole-value change (BindingIds._all) sets a bit. Any other field id returns
        // false, so no rebind is requested; the other four handlers follow the same rule with
        // their own bits.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNotAdoptNumChanged(androidx.databinding.ObservableInt uiBeanNotAdoptNum, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> uiBeanName, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRememberNumChanged(androidx.databinding.ObservableInt uiBeanRememberNum, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdoptNumChanged(androidx.databinding.ObservableInt uiBeanAdoptNum, int fieldId) {
        if (fieldId == BindingIds._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being written sets fresh bits and is handled in the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiBeanIsContentViewGONEViewVISIBLE = 0;
        java.lang.String uiBeanNotAdoptNumString = null;
        java.lang.String uiBeanNameString = null;
        java.lang.String uiBeanRememberNumString = null;
        java.lang.String uiBeanAdoptNumString = null;
        // The bean is read once into a local, so every section in this pass works on the same
        // object.
        com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyUiBean uiBean = mUiBean;
        boolean uiBeanIsContentGet = false;
        int uiBeanNotAdoptNum = 0;
        int uiBeanRememberNum = 0;
        int uiBeanIsContentViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> uiBeanName = null;
        androidx.databinding.ObservableInt uiBeanNotAdoptNUmInt = null;
        androidx.databinding.ObservableBoolean uiBeanIsContent = null;
        int uiBeanAdoptNum = 0;
        androidx.databinding.ObservableInt uiBeanRememberNUmInt = null;
        androidx.databinding.ObservableInt uiBeanAdoptNUmInt = null;

        // Mask 0x7f covers bits 0 to 6: the five observable bits, the bean bit and the invalidate
        // bit. When none of them is set, no value is read, and no view is written because each
        // write block tests a mask within these bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when content changed, the bean was replaced or everything was invalidated (0x1
            // | 0x20 | 0x40 = 0x61). With a null bean or null content the flag stays false, so
            // drawerLayout becomes GONE and mboundView1 becomes VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (uiBean != null) {
                        // read uiBean.content
                        uiBeanIsContent = uiBean.isContent();
                    }
                    // Moves the slot 0 listener to the current content observable, or drops it
                    // when that is null. A later set() on a previous bean's observable then no
                    // longer marks this binding.
                    updateRegistration(0, uiBeanIsContent);


                    if (uiBeanIsContent != null) {
                        // read uiBean.content.get()
                        uiBeanIsContentGet = uiBeanIsContent.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(uiBeanIsContentGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read uiBean.content.get() ? View.VISIBLE : View.GONE
                uiBeanIsContentViewVISIBLEViewGONE = ((uiBeanIsContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiBean.content.get() ? View.GONE : View.VISIBLE
                uiBeanIsContentViewGONEViewVISIBLE = ((uiBeanIsContentGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x62 is the not-adopted count bit plus the bean and invalidate bits. A null
            // bean or null observable yields 0, which is shown as the string "0".
            if ((dirtyFlags & 0x62L) != 0) {

                    if (uiBean != null) {
                        // read uiBean.notAdoptNum
                        uiBeanNotAdoptNUmInt = uiBean.getNotAdoptNum();
                    }
                    updateRegistration(1, uiBeanNotAdoptNUmInt);


                    if (uiBeanNotAdoptNUmInt != null) {
                        // read uiBean.notAdoptNum.get()
                        uiBeanNotAdoptNum = uiBeanNotAdoptNUmInt.get();
                    }


                    // read String.valueOf(uiBean.notAdoptNum.get())
                    uiBeanNotAdoptNumString = java.lang.String.valueOf(uiBeanNotAdoptNum);
            }
            // A null bean or null name observable leaves the text null, and setText then shows
            // empty text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (uiBean != null) {
                        // read uiBean.name
                        uiBeanName = uiBean.getName();
                    }
                    updateRegistration(2, uiBeanName);


                    if (uiBeanName != null) {
                        // read uiBean.name.get()
                        uiBeanNameString = uiBeanName.get();
                    }
            }
            // Example: if only rememberNum changed, the flags are 0x8. 0x8 & 0x68 is nonzero,
            // while 0x61, 0x62, 0x64 and 0x70 all give zero, so only rememberNumText is rewritten.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (uiBean != null) {
                        // read uiBean.rememberNum
                        uiBeanRememberNUmInt = uiBean.getRememberNum();
                    }
                    updateRegistration(3, uiBeanRememberNUmInt);


                    if (uiBeanRememberNUmInt != null) {
                        // read uiBean.rememberNum.get()
                        uiBeanRememberNum = uiBeanRememberNUmInt.get();
                    }


                    // read String.valueOf(uiBean.rememberNum.get())
                    uiBeanRememberNumString = java.lang.String.valueOf(uiBeanRememberNum);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (uiBean != null) {
                        // read uiBean.adoptNum
                        uiBeanAdoptNUmInt = uiBean.getAdoptNum();
                    }
                    updateRegistration(4, uiBeanAdoptNUmInt);


                    if (uiBeanAdoptNUmInt != null) {
                        // read uiBean.adoptNum.get()
                        uiBeanAdoptNum = uiBeanAdoptNUmInt.get();
                    }


                    // read String.valueOf(uiBean.adoptNum.get())
                    uiBeanAdoptNumString = java.lang.String.valueOf(uiBeanAdoptNum);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each write block repeats its read section's mask, so a view is written only when its
            // value was recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameButton, uiBeanNameString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two visibilities are always opposite: content true shows drawerLayout and hides
            // mboundView1, and content false does the reverse.
            this.drawerLayout.setVisibility(uiBeanIsContentViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(uiBeanIsContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adoptNumText, uiBeanAdoptNumString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notAdoptNumText, uiBeanNotAdoptNumString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rememberNumText, uiBeanRememberNumString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiBean.content
        flag 1 (0x2L): uiBean.notAdoptNum
        flag 2 (0x4L): uiBean.name
        flag 3 (0x8L): uiBean.rememberNum
        flag 4 (0x10L): uiBean.adoptNum
        flag 5 (0x20L): uiBean
        flag 6 (0x40L): null
        flag 7 (0x80L): uiBean.content.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): uiBean.content.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): uiBean.content.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): uiBean.content.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
