/*
 * Declares the two views of the offline video play layout, an included title bar binding and an
 * AliyunVodPlayerView. It also provides static factories that inflate that layout or find its
 * existing binding. There is no bindable variable, and a subclass passes the view instances to the
 * constructor.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;

public abstract class ActivityOfflineVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final AliyunVodPlayerView videoPlay;

  public ActivityOfflineVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleBinding toolbar, AliyunVodPlayerView videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Links the included title binding to this one, so its pending bindings run as part of this
    // binding's passes rather than separately.
    setContainedBinding(this.toolbar);
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static ActivityOfflineVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityOfflineVideoPlayBinding>inflateInternal(inflater, R.layout.activity_offline_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the root view's layout attributes have nothing to resolve against.
    return ViewDataBinding.<ActivityOfflineVideoPlayBinding>inflateInternal(inflater, R.layout.activity_offline_video_play, null, false, component);
  }

  public static ActivityOfflineVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding under the activity_offline_video_play layout id; the cast
    // assumes the view was inflated from that layout.
    return (ActivityOfflineVideoPlayBinding)bind(component, view, R.layout.activity_offline_video_play);
  }
}
