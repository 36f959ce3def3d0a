/*
 * Declares the views of activity_picturelist (a back image, the picture RecyclerView, title and
 * count text views, and a PhotoView preview) together with the bindable PictureListUiBean and
 * static helpers that inflate or bind the layout. Unlike the payment screens, it registers no
 * contained bindings, and setPictureListUi is left to the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.photoview.PhotoView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PictureListUiBean;

public abstract class ActivityPicturelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final PhotoView previewImage;

  /**
   * Holds the bean last passed to setPictureListUi; getPictureListUi returns it and may return
   * null.
   */
  @Bindable
  public PictureListUiBean mPictureListUi;

  public ActivityPicturelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RecyclerView pictureList, TextView titleView, TextView countView,
      PhotoView previewImage) {
    // The local field count sizes the parent's table of observable slots; the five views are
    // stored as given, and none of them is an included layout binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.pictureList = pictureList;
    this.titleView = titleView;
    this.countView = countView;
    this.previewImage = previewImage;
  }

  public abstract void setPictureListUi(@Nullable PictureListUiBean pictureListUi);

  @Nullable
  public PictureListUiBean getPictureListUi() {
    return mPictureListUi;
  }

  @NonNull
  public static ActivityPicturelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicturelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicturelistBinding>inflateInternal(inflater, R.layout.activity_picturelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicturelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicturelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ActivityPicturelistBinding>inflateInternal(inflater, R.layout.activity_picturelist, null, false, component);
  }

  public static ActivityPicturelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_picturelist view instead of inflating a new one.
    return (ActivityPicturelistBinding)bind(component, view, R.layout.activity_picturelist);
  }
}
