/*
 * Binds a ServiceCenterBean to the service center screen. Six observable members of the bean drive
 * the tab title, the right tab text, the search field's text and hint, and whether the clear and
 * search buttons are visible. Each observable is registered as a local field whose change sets its
 * own dirty bit, and executeBindings refreshes only views whose bits are set. Edits typed into
 * editText flow back through editTextAttrChanged into the bean's EditTextContent, making that text
 * two-way. Bits 0x1 to 0x20 are the six observables, 0x40 is the bean and 0x80 means rebind
 * everything.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class ActivityServiceCenterBindingImpl extends ActivityServiceCenterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 14 are found by id. Slot 0 is the root, and slots 1 to 5 are tabTitle,
        // tabRightBtn, editText, editClearBtn and editSearchBtn, found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_ly, 6);
        sViewsWithIds.put(R.id.back_img, 7);
        sViewsWithIds.put(R.id.search_ly, 8);
        sViewsWithIds.put(R.id.search_lly, 9);
        sViewsWithIds.put(R.id.service_list, 10);
        sViewsWithIds.put(R.id.kef_ly, 11);
        sViewsWithIds.put(R.id.zxkf_ly, 12);
        sViewsWithIds.put(R.id.txt_kf, 13);
        sViewsWithIds.put(R.id.gdfs_ly, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after editText's text changes, once it has been installed as the text watcher on a
        // 0x80 pass. It reads the current text as a String and stores it in
        // serviceCenter.EditTextContent. If the bean or that field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of serviceCenter.EditTextContent: writes the edited text back into it
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // serviceCenter
            com.norvetec.baodian.entity.ServiceCenterBean serviceCenter = mServiceCenter;
            // serviceCenter.EditTextContent != null
            boolean serviceCenterEditTextContentJavaLangObjectNull = false;
            // serviceCenter.EditTextContent
            androidx.databinding.ObservableField<java.lang.String> serviceCenterEditTextContent = null;
            // serviceCenter != null
            boolean serviceCenterJavaLangObjectNull = false;



            // Each link of the chain is checked, so a missing bean or a missing field skips the
            // write instead of throwing.
            serviceCenterJavaLangObjectNull = (serviceCenter) != (null);
            if (serviceCenterJavaLangObjectNull) {




                serviceCenterEditTextContent = serviceCenter.getEditTextContent();

                serviceCenterEditTextContentJavaLangObjectNull = (serviceCenterEditTextContent) != (null);
                if (serviceCenterEditTextContentJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 1, which marks 0x2; the
                    // next pass writes the same string back to editText.
                    serviceCenterEditTextContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityServiceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, five views found without an id entry and nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields; slots 0 to 5 match the onFieldChange cases and the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.editClearBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabRightBtn.setTag(null);
        this.editText.setTag(null);
        this.editSearchBtn.setTag(null);
        this.tabTitle.setTag(null);
        setRootTag(root);
        // invalidateAll is the only source of 0x80, so this first pass is where the text watcher
        // is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x80 is in every mask, so all six views and the
                // watcher are refreshed.
                mDirtyFlags = 0x80L;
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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setServiceCenter((com.norvetec.baodian.entity.ServiceCenterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceCenter(@Nullable com.norvetec.baodian.entity.ServiceCenterBean ServiceCenter) {
        // The bean is not itself registered, so only this setter or one of its six observables
        // triggers a rebind.
        this.mServiceCenter = ServiceCenter;
        synchronized(this) {
            // 0x40 is in every view mask. For example, 0x40 & 0xc1 is nonzero, so a new bean
            // refreshes all six views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 is the right tab text (0x1), 1 the edit text content (0x2), 2 the clear
        // button flag (0x4), 3 the search button flag (0x8), 4 the tab title (0x10) and 5 the hint
        // (0x20).
        switch (localFieldId) {
            case 0 :
                return onChangeTabRightBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditClearBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEditSearchBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditTextHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabRightBtn(androidx.databinding.ObservableField<java.lang.String> TabRightBtn, int fieldId) {
        // Each handler reacts only to field id 0; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextContent(androidx.databinding.ObservableField<java.lang.String> EditTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditClearBtnVisible(androidx.databinding.ObservableBoolean EditClearBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditSearchBtnVisible(androidx.databinding.ObservableBoolean EditSearchBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTitle(androidx.databinding.ObservableField<java.lang.String> TabTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextHint(androidx.databinding.ObservableField<java.lang.String> EditTextHint, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes that arrive during binding
            // set fresh bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String tabRightBtnGet = null;
        boolean editClearBtnVisibleGetBoolean = false;
        java.lang.String editTextContentGet = null;
        java.lang.String tabTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> tabRightBtn = null;
        com.norvetec.baodian.entity.ServiceCenterBean serviceCenter = mServiceCenter;
        int editClearBtnVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean editClearBtnVisible = null;
        androidx.databinding.ObservableBoolean editSearchBtnVisible = null;
        int editSearchBtnVisibleViewVISIBLEViewGONE = 0;
        java.lang.String editTextHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> editTextContent = null;
        androidx.databinding.ObservableField<java.lang.String> tabTitle = null;
        androidx.databinding.ObservableField<java.lang.String> editTextHint = null;
        boolean editSearchBtnVisibleGetBoolean = false;

        // 0xff passes if any of the eight bits is set; each inner mask then narrows to one
        // observable plus the bean and full bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x1 | 0x40 | 0x80. For example, a hint change alone gives 0x20, which fails
            // this mask and passes only 0xe0, so only the hint is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (serviceCenter != null) {
                        // read serviceCenter.TabRightBtn
                        tabRightBtn = serviceCenter.getTabRightBtn();
                    }
                    // Re-registering on each pass moves slot 0 to the field of the current bean; a
                    // null bean registers null.
                    updateRegistration(0, tabRightBtn);


                    if (tabRightBtn != null) {
                        // read serviceCenter.TabRightBtn.get()
                        tabRightBtnGet = tabRightBtn.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (serviceCenter != null) {
                        // read serviceCenter.EditTextContent
                        editTextContent = serviceCenter.getEditTextContent();
                    }
                    updateRegistration(1, editTextContent);


                    if (editTextContent != null) {
                        // read serviceCenter.EditTextContent.get()
                        editTextContentGet = editTextContent.get();
                    }
            }
            // The clear button is VISIBLE only when the flag reads true; a null bean or a null
            // flag leaves false, giving GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (serviceCenter != null) {
                        // read serviceCenter.EditClearBtnVisible
                        editClearBtnVisible = serviceCenter.getEditClearBtnVisible();
                    }
                    updateRegistration(2, editClearBtnVisible);


                    if (editClearBtnVisible != null) {
                        // read serviceCenter.EditClearBtnVisible.get()
                        editClearBtnVisibleGetBoolean = editClearBtnVisible.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(editClearBtnVisibleGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read serviceCenter.EditClearBtnVisible.get() ? View.VISIBLE : View.GONE
                    editClearBtnVisibleViewVISIBLEViewGONE = ((editClearBtnVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same rule for the search button: true gives VISIBLE, while false or null gives GONE.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (serviceCenter != null) {
                        // read serviceCenter.EditSearchBtnVisible
                        editSearchBtnVisible = serviceCenter.getEditSearchBtnVisible();
                    }
                    updateRegistration(3, editSearchBtnVisible);


                    if (editSearchBtnVisible != null) {
                        // read serviceCenter.EditSearchBtnVisible.get()
                        editSearchBtnVisibleGetBoolean = editSearchBtnVisible.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(editSearchBtnVisibleGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read serviceCenter.EditSearchBtnVisible.get() ? View.VISIBLE : View.GONE
                    editSearchBtnVisibleViewVISIBLEViewGONE = ((editSearchBtnVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (serviceCenter != null) {
                        // read serviceCenter.TabTitle
                        tabTitle = serviceCenter.getTabTitle();
                    }
                    updateRegistration(4, tabTitle);


                    if (tabTitle != null) {
                        // read serviceCenter.TabTitle.get()
                        tabTitleGet = tabTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (serviceCenter != null) {
                        // read serviceCenter.EditTextHint
                        editTextHint = serviceCenter.getEditTextHint();
                    }
                    updateRegistration(5, editTextHint);


                    if (editTextHint != null) {
                        // read serviceCenter.EditTextHint.get()
                        editTextHintGet = editTextHint.get();
                    }
            }
        }
        // Views are written only after every value has been read, each under the same mask that
        // computed its value.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.editClearBtn.setVisibility(editClearBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabRightBtn, tabRightBtnGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Sets the hint directly on the view; a missing bean or field sets a null hint.
            this.editText.setHint(editTextHintGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // After a user edit, the string written here is the text the view already holds,
            // returned through the listener and slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, editTextContentGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installs only the after-change callback, with the before and on-change callbacks
            // null. Because it is gated on 0x80 alone, it runs on full rebinds, not on ordinary
            // field changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.editSearchBtn.setVisibility(editSearchBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A tab title change alone (0x10) passes only this mask among the view updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitle, tabTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
