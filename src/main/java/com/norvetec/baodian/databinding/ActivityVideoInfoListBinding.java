/*
 * Declares the typed view references for the activity_video_info_list layout, along with static
 * ways to obtain a binding for it. The inflate overloads create the views from the layout, while
 * bind wraps views that already exist. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

public abstract class ActivityVideoInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoInfoIvLine;

  @NonNull
  public final Button videoInfoListBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout videoInfoListLl;

  @NonNull
  public final TextView videoInfoListTvDelete;

  /**
   * toolbar is the binding of an included layout rather than a plain view.
   */
  @NonNull
  public final IncludeTitleTwoBinding toolbar;

  @NonNull
  public final TextView videoInfoListTvElection;

  public ActivityVideoInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeTitleTwoBinding toolbar, ImageView videoInfoIvLine,
      Button videoInfoListBtn, LinearLayout videoInfoListLl, TextView videoInfoListTvDelete, TextView videoInfoListTvElection) {
    // _localFieldCount is the number of observable slots the subclass listens on; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so that the toolbar's rebinds are driven through this
    // parent.
    setContainedBinding(this.toolbar);
    this.videoInfoIvLine = videoInfoIvLine;
    this.videoInfoListBtn = videoInfoListBtn;
    this.videoInfoListLl = videoInfoListLl;
    this.videoInfoListTvDelete = videoInfoListTvDelete;
    this.videoInfoListTvElection = videoInfoListTvElection;
  }

  @NonNull
  public static ActivityVideoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoInfoListBinding>inflateInternal(inflater, R.layout.activity_video_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere and gets
    // no layout params from a parent.
    return ViewDataBinding.<ActivityVideoInfoListBinding>inflateInternal(inflater, R.layout.activity_video_info_list, null, false, component);
  }

  public static ActivityVideoInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast narrows the
    // ViewDataBinding that comes back.
    return (ActivityVideoInfoListBinding)bind(component, view, R.layout.activity_video_info_list);
  }
}
