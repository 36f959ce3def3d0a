/*
 * Declares the typed view references and the bindable mItem for the new_binding_chapter_item
 * layout, plus static factories that inflate that layout or attach to an existing view of it.
 * Watching the item and updating the views is left to subclasses through the abstract setItem.
 * getItem only returns the last value stored in mItem. The overloads without a component forward
 * to the others with DataBindingUtil's default component.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.NewVideoPlayListBean;

public abstract class NewBindingChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView expandedContent;

  @NonNull
  public final ImageView planTagIcon;

  @NonNull
  public final ImageView preTagIcon;

  @NonNull
  public final TextView nameText;

  @Bindable
  public NewVideoPlayListBean mItem;

  /**
   * The parameter order differs from the field declaration order, so subclasses must pass the
   * views by position: preTagIcon, planTagIcon, expandIcon, expandedContent, nameText.
   */
  public NewBindingChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView preTagIcon, ImageView planTagIcon, ImageView expandIcon, TextView expandedContent,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.expandedContent = expandedContent;
    this.planTagIcon = planTagIcon;
    this.preTagIcon = preTagIcon;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable NewVideoPlayListBean item);

  @Nullable
  public NewVideoPlayListBean getItem() {
    return mItem;
  }

  @NonNull
  public static NewBindingChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBindingChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding; with
    // attachToRoot true, the row is added to root.
    return ViewDataBinding.<NewBindingChapterItemBinding>inflateInternal(inflater, R.layout.new_binding_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBindingChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBindingChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that has no parent layout
    // params.
    return ViewDataBinding.<NewBindingChapterItemBinding>inflateInternal(inflater, R.layout.new_binding_chapter_item, null, false, component);
  }

  public static NewBindingChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBindingChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from new_binding_chapter_item.
    return (NewBindingChapterItemBinding)bind(component, view, R.layout.new_binding_chapter_item);
  }
}
