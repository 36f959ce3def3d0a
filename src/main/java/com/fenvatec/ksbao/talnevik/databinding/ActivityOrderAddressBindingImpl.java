/*
 * Concrete binding for activity_order_address. It copies five string properties of an AbaseBean
 * into five text views and attaches an inverse listener to each view. The constructor maps nine
 * views from the root, clears their tags and calls invalidateAll. setBean and bean change
 * callbacks set dirty bits; executeBindings takes and clears those bits under the same lock, then
 * writes only what the bits call for. Bit 0x1 marks a changed bean, and bit 0x2 marks a full
 * refresh that also reattaches the text watchers.
 */
package com.fenvatec.ksbao.talnevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.talnevik.generated.binding.OptionStyleLoader;
import app.talnevik.binding.listeners.OrderAddressLabelListener;
import app.talnevik.binding.listeners.OrderAddressNameListener;
import app.talnevik.binding.listeners.OrderAddressTagListener;
import app.talnevik.binding.listeners.OrderAddressTitleListener;
import app.talnevik.binding.listeners.OrderAddressUrlListener;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.talnevik.R;

public class ActivityOrderAddressBindingImpl extends ActivityOrderAddressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression take slots 6 to 8 in the bindings array;
    // slots 0 to 5 hold the root and the five bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.title_left, 7);
    sViewsWithIds.put(R.id.order_btn_revise, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView5;
  // inverse listeners for the five text views
  public InverseBindingListener nameWatcher = new OrderAddressNameListener(this);
  public InverseBindingListener titleWatcher = new OrderAddressTitleListener(this);
  public InverseBindingListener tagWatcher = new OrderAddressTagListener(this);
  public InverseBindingListener labelWatcher = new OrderAddressLabelListener(this);
  public InverseBindingListener urlWatcher = new OrderAddressUrlListener(this);
  /**
   * Starts at -1, but the constructor's invalidateAll resets it to 0x2 before any binding runs.
   */
  public long mDirtyFlags = -1L;

  public ActivityOrderAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the bindings array size: the root, five bound text views and three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityOrderAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed local fields, matching slot 0, where setBean registers the bean.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // accessors for the inverse listeners
  public static TextView getNameView(ActivityOrderAddressBindingImpl impl) {
    return impl.mboundView1;
  }

  public static TextView getTitleView(ActivityOrderAddressBindingImpl impl) {
    return impl.mboundView2;
  }

  public static TextView getTagView(ActivityOrderAddressBindingImpl impl) {
    return impl.mboundView3;
  }

  public static TextView getLabelView(ActivityOrderAddressBindingImpl impl) {
    return impl.mboundView4;
  }

  public static TextView getUrlView(ActivityOrderAddressBindingImpl impl) {
    return impl.mboundView5;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2. Because the text step tests with mask 0x3, this one bit refreshes both
      // the texts and the watchers.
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
    // Only the id in OptionStyleLoader.uiData is accepted; any other id returns false and leaves
    // the bean unchanged.
    if (OptionStyleLoader.uiData == variableId) {
      setBean((AbaseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable AbaseBean Bean) {
    // Registers the bean under local field 0, the id that onFieldChange switches on.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(OptionStyleLoader.uiData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBeanChanged((AbaseBean) object, fieldId);
    }
    return false;
  }
  private boolean onBeanChanged(AbaseBean Bean, int fieldId) {
    // Only a change reported under OptionStyleLoader.all marks the bean dirty; any other field id
    // returns false and triggers no refresh.
    if (fieldId == OptionStyleLoader.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means a bit set by a concurrent setBean is kept
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AbaseBean bean = mBean;
    String beanLabel = null;
    String beanUrl = null;
    String beanTitle = null;
    String beanName = null;
    String beanTag = null;

    // Example: flags of 0x1 after setBean pass this test and the text test below but not the 0x2
    // test, so the texts update and the watchers stay as they are. A null bean leaves all five
    // strings null, so each view gets null text.
    if ((dirtyFlags & 0x3L) != 0 && bean != null) {
      beanLabel = bean.getLabel();
      beanUrl = bean.getUrl();
      beanTitle = bean.getTitle();
      beanName = bean.getName();
      beanTag = bean.getTag();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, beanName);
      TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
      TextViewBindingAdapter.setText(this.mboundView3, beanTag);
      TextViewBindingAdapter.setText(this.mboundView4, beanLabel);
      TextViewBindingAdapter.setText(this.mboundView5, beanUrl);
    }
    // Watchers are attached only on a full refresh, so a later setBean does not attach them again.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, nameWatcher);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, titleWatcher);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, tagWatcher);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, labelWatcher);
      TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, urlWatcher);
    }
  }
}
