/*
 * Shows a VideoBaseBean's currentName in tvName and writes edits of that text back through
 * setCurrentName, making a two-way binding. Bit 0x1 marks a new bean and bit 0x2 a full
 * invalidation. No bean fields are observed, so onFieldChange always returns false, and the name
 * is read again only after setVideoBean or invalidateAll. The text watcher that carries edits back
 * is attached only on a full invalidation.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemVideoCatalogBindingImpl extends ItemVideoCatalogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // region Inverse
  public static android.widget.TextView getInverse(ItemVideoCatalogBindingImpl bindingImpl) {
    return bindingImpl.tvName;
  }
  // endregion

  // Inverse Binding Event Handlers
  public InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of videoBean.currentName
          com.norvetec.baodian.entity.VideoBaseBean videoBean2 = mVideoBean;
          // videoBean != null
          boolean videoBeanJavaLangObjectNull = false;
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getInverse(ItemVideoCatalogBindingImpl.this));
          videoBeanJavaLangObjectNull = (videoBean2) != (null);
          if (videoBeanJavaLangObjectNull) {
              videoBean2.setCurrentName(callbackArg_0);
          }
      }
  };

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  @NonNull
  public final android.widget.TextView tvName;

  public ItemVideoCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root in slot 0 and tvName in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemVideoCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are registered, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        );
    this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    this.tvName = (android.widget.TextView) bindings[1];
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 matches the 0x3 text mask and is the only bit that installs the text watcher.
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
      // Variable id 2 is the only one accepted; any other id returns false.
      if (2 == variableId) {
          setVideoBean((com.norvetec.baodian.entity.VideoBaseBean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVideoBean(@Nullable com.norvetec.baodian.entity.VideoBaseBean videoBean) {
    this.mVideoBean = videoBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String videoBeanCurrentNameGet = null;
    com.norvetec.baodian.entity.VideoBaseBean videoBean = mVideoBean;

    // Either bit, a new bean or a full invalidation, causes the name to be read again.
    if ((dirtyFlags & 0x3L) != 0) {



            // With no bean the text becomes null.
            if (videoBean != null) {
                // read videoBean.currentName
                videoBeanCurrentNameGet = videoBean.getCurrentName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, videoBeanCurrentNameGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Only a full invalidation reaches this, so the watcher is attached once rather than on
        // every bean change; the three null callbacks leave only the inverse listener.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , tvNameandroidTextAttrChanged);
    }
  }
}
