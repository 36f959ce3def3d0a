/*
 * Declares the views of the activity_new_video_list layout and the bindable chapter-list bean that
 * drives them. Storing a new bean and scheduling the rebind are left to the subclass
 * ActivityNewVideoListBindingImpl. The static inflate and bind methods create or look up a binding
 * for that layout, and the shorter overloads pass the default DataBindingComponent.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoChapterListDataUiBean;

public abstract class ActivityNewVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout examLy;

  @NonNull
  public final TextView examName;

  @NonNull
  public final RelativeLayout headerLy;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TextView tabRightBtn;

  @NonNull
  public final TextView tabTitle;

  /**
   * Holds the last bean given to setChapterListData and is null until then. With a null bean the
   * subclass binds null text and hides every view whose visibility is bound.
   */
  @Bindable
  public VideoChapterListDataUiBean mChapterListData;

  /**
   * The view arguments come from slots of the bindings array chosen by the subclass.
   * _localFieldCount is the number of observables the subclass can track.
   */
  public ActivityNewVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RelativeLayout headerLy, RecyclerView recyclerMenu,
      TextView tabRightBtn, TextView tabTitle, RelativeLayout examLy, TextView examName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.headerLy = headerLy;
    this.recyclerMenu = recyclerMenu;
    this.tabRightBtn = tabRightBtn;
    this.tabTitle = tabTitle;
    this.examLy = examLy;
    this.examName = examName;
  }

  public abstract void setChapterListData(@Nullable VideoChapterListDataUiBean chapterListData);

  @Nullable
  public VideoChapterListDataUiBean getChapterListData() {
    return mChapterListData;
  }

  @NonNull
  public static ActivityNewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVideoListBinding>inflateInternal(inflater, R.layout.activity_new_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the root view's layout attributes have nothing to resolve against.
    return ViewDataBinding.<ActivityNewVideoListBinding>inflateInternal(inflater, R.layout.activity_new_video_list, null, false, component);
  }

  public static ActivityNewVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view under the activity_new_video_list layout
    // id; the cast assumes the view came from that layout.
    return (ActivityNewVideoListBinding)bind(component, view, R.layout.activity_new_video_list);
  }
}
