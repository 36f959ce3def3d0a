/*
 * Binding for the splash screen. It fills the root layout, loading overlay, ad image and skip text
 * from the view tree, and clears all four on unbind. Because every lookup is required and
 * type-checked, SplashActivity can call setSystemUiVisibility on layout and RxView.clicks on jump
 * right after bind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.showAd = Utils.findRequiredViewAsType(source, R.id.show_ad, "field 'showAd'", ImageView.class);
    target.jump = Utils.findRequiredViewAsType(source, R.id.jump, "field 'jump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Guards against a repeated unbind: the first call sets target to null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.loading = null;
    target.showAd = null;
    target.jump = null;
  }
}
