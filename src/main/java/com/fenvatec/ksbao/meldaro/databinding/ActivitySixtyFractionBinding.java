/*
 * Declares the typed view handles and the uiBean variable for the activity_sixty_fraction layout,
 * plus the static entry points that create them. The inflate overloads pass
 * R.layout.activity_sixty_fraction to inflateInternal, and bind attaches to a view that is already
 * inflated; both return the concrete subclass that the data binding library pairs with the layout.
 * The constructor only stores the views the subclass hands in. The subclass decides which view
 * fills each field and implements setUiBean.
 */
package com.fenvatec.ksbao.meldaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.meldaro.R;
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyUiBean;

public abstract class ActivitySixtyFractionBinding extends ViewDataBinding {
  @NonNull
  public final Button nameButton;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rememberImage;

  @NonNull
  public final ImageView tooImage;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleLeftText;

  @NonNull
  public final TextView adoptNumText;

  @NonNull
  public final TextView notAdoptNumText;

  @NonNull
  public final TextView rememberNumText;

  /**
   * The subclass reads this bean when it refreshes the views. Only setUiBean marks it dirty, so
   * assigning the field directly schedules no update.
   */
  @Bindable
  public SeizeSixtyUiBean mUiBean;

  /**
   * Parameter order must match the subclass's call, which casts each view from its bindings slot.
   * Swapping two views of the same type, such as the three count TextViews, would still compile
   * but would bind the wrong view. _localFieldCount tells the base class how many observables can
   * be registered.
   */
  public ActivitySixtyFractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nameButton, ConstraintLayout headLayout, DrawerLayout drawerLayout,
      RecyclerView leftRecyclerView, LinearLayout leftLayout, LinearLayout progressLayout,
      RecyclerView recyclerView, ImageView rememberImage, ImageView tooImage, Button downloadButton,
      ConstraintLayout downloadLayout, TextView titleText, TextView titleLeftText,
      TextView adoptNumText, TextView notAdoptNumText, TextView rememberNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameButton = nameButton;
    this.headLayout = headLayout;
    this.drawerLayout = drawerLayout;
    this.leftRecyclerView = leftRecyclerView;
    this.leftLayout = leftLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.rememberImage = rememberImage;
    this.tooImage = tooImage;
    this.downloadButton = downloadButton;
    this.downloadLayout = downloadLayout;
    this.titleText = titleText;
    this.titleLeftText = titleLeftText;
    this.adoptNumText = adoptNumText;
    this.notAdoptNumText = notAdoptNumText;
    this.rememberNumText = rememberNumText;
  }

  public abstract void setUiBean(@Nullable SeizeSixtyUiBean uiBean);

  @Nullable
  public SeizeSixtyUiBean getUiBean() {
    return mUiBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ActivitySixtyFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySixtyFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySixtyFractionBinding>inflateInternal(inflater, R.layout.activity_sixty_fraction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivitySixtyFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySixtyFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySixtyFractionBinding>inflateInternal(inflater, R.layout.activity_sixty_fraction, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_sixty_fraction layout; DataBindingUtil's
   * default component is used.
   */
  public static ActivitySixtyFractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySixtyFractionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySixtyFractionBinding)bind(component, view, R.layout.activity_sixty_fraction);
  }
}
