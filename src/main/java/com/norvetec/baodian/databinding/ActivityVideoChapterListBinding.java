/*
 * Gives typed access to the activity_video_chapter_list layout. It exposes ten views: the header
 * with a back image and a title text, a content layout, an ExpandableListView of chapters, and
 * several button-like TextViews, including a bottom bar layout with its text. It also declares one
 * bindable variable of type VideoChapterListDataUiBean, which a subclass writes through
 * setChapterData and which getChapterData returns. The inflate overloads create the tree from
 * R.layout.activity_video_chapter_list, and the bind overloads wrap an existing one. Both go to
 * ViewDataBinding with the default component unless a component is passed.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoChapterListDataUiBean;

public abstract class ActivityVideoChapterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The chapter list is an ExpandableListView, not a RecyclerView, so it takes an expandable list
   * adapter.
   */
  @NonNull
  public final ExpandableListView chapterList;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView resetPlan;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView selBtn;

  @NonNull
  public final TextView tabTitleText;

  @NonNull
  public final RelativeLayout videoRlBottom;

  @NonNull
  public final TextView videoTvBottom;

  /**
   * Stays null until setChapterData is called. getChapterData returns this reference as stored.
   */
  @Bindable
  public VideoChapterListDataUiBean mChapterData;

  public ActivityVideoChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, LinearLayout contentLayout,
      ExpandableListView chapterList, RelativeLayout headerLayout, TextView resetPlan,
      TextView saveBtn, TextView selBtn, TextView tabTitleText, RelativeLayout videoRlBottom,
      TextView videoTvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.chapterList = chapterList;
    this.headerLayout = headerLayout;
    this.resetPlan = resetPlan;
    this.saveBtn = saveBtn;
    this.selBtn = selBtn;
    this.tabTitleText = tabTitleText;
    this.videoRlBottom = videoRlBottom;
    this.videoTvBottom = videoTvBottom;
  }

  /**
   * The subclass is expected to store the bean and schedule a rebind; null is a permitted
   * argument.
   */
  public abstract void setChapterData(@Nullable VideoChapterListDataUiBean chapterData);

  @Nullable
  public VideoChapterListDataUiBean getChapterData() {
    return mChapterData;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityVideoChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoChapterListBinding>inflateInternal(inflater, R.layout.activity_video_chapter_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view group.
   */
  @NonNull
  public static ActivityVideoChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoChapterListBinding>inflateInternal(inflater, R.layout.activity_video_chapter_list, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout.
   */
  public static ActivityVideoChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoChapterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from activity_video_chapter_list.
    return (ActivityVideoChapterListBinding)bind(component, view, R.layout.activity_video_chapter_list);
  }
}
