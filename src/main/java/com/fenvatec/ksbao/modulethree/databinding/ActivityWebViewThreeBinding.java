/*
 * Abstract binding for the web page layout, holding the root's child views as non-null fields set
 * once by the constructor. Every inflate overload ends in inflateInternal with this layout's id,
 * and the overloads without a component pass DataBindingUtil's default component. bind goes
 * through the mapper by layout id instead of inflating.
 */
package com.fenvatec.ksbao.modulethree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.modulethree.R;

/**
 * Base type for activity_web_view_three. The views with ids are final fields; the layout has no variables.
 */
public abstract class ActivityWebViewThreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes in the views it mapped; _localFieldCount is the number of observable
   * fields it tracks, which is 0 for ActivityWebViewThreeBindingImpl.
   */
  public ActivityWebViewThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView titleLeft,
      TextView title,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleLeft = titleLeft;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with it
    // false, root only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewThreeBinding>inflateInternal(inflater, R.layout.activity_web_view_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout's root parameters are not applied until the view is added
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewThreeBinding>inflateInternal(inflater, R.layout.activity_web_view_three, null, false, component);
  }

  /**
   * Goes through the data binding mapper, so the view's tag must be "layout/activity_web_view_three_0".
   */
  public static ActivityWebViewThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this module's mapper returns ActivityWebViewThreeBindingImpl for this
    // layout id, and it throws earlier on a wrong tag.
    return (ActivityWebViewThreeBinding)bind(component, view, R.layout.activity_web_view_three);
  }
}
