/*
 * Abstract binding base for the activity_one_picture layout, holding its background image view and
 * its included title binding as final fields. The static inflate and bind overloads create an
 * instance or attach one to an existing view. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which take the component explicitly.
 * Those call ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  public ActivityOnePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.includeTitle = includeTitle;
    // Registers the include as a child binding, so that its changes and rebinds run through this
    // binding. The field is assigned first because the call reads it.
    setContainedBinding(this.includeTitle);
  }

  @NonNull
  public static ActivityOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePictureBinding>inflateInternal(inflater,
        com.norvetec.baodian.R.layout.activity_one_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnePictureBinding>inflateInternal(inflater, com.norvetec.baodian.R.layout.activity_one_picture, null, false, component);
  }

  public static ActivityOnePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's static bind looks up the binding for this layout id. The cast expects a
    // view that was inflated from activity_one_picture.
    return (ActivityOnePictureBinding)bind(component, view, com.norvetec.baodian.R.layout.activity_one_picture);
  }
}
