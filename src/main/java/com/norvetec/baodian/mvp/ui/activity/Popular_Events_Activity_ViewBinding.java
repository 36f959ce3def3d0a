/*
 * Binds the six views of Popular_Events_Activity for ButterKnife, each looked up by id and cast to
 * its expected widget type. unbind() nulls every one of those fields and can run only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Popular_Events_Activity_ViewBinding implements Unbinder {
  public Popular_Events_Activity target;

  @UiThread
  public Popular_Events_Activity_ViewBinding(Popular_Events_Activity target) {
    // The decor view serves as the lookup root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Popular_Events_Activity_ViewBinding(Popular_Events_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different class.
    target.talkKeFu = Utils.findRequiredViewAsType(source, R.id.talkKeFu, "field 'talkKeFu'", RelativeLayout.class);
    target.qqAddGroup = Utils.findRequiredViewAsType(source, R.id.qq_add_group, "field 'qqAddGroup'", RelativeLayout.class);
    target.nextTiYan = Utils.findRequiredViewAsType(source, R.id.nextTiYan, "field 'nextTiYan'", RelativeLayout.class);
    target.lxkf = Utils.findRequiredViewAsType(source, R.id.lxkf, "field 'lxkf'", TextView.class);
    target.tiyan = Utils.findRequiredViewAsType(source, R.id.tiyan, "field 'tiyan'", Button.class);
    target.xiangqingImage = Utils.findRequiredViewAsType(source, R.id.xiangqingImage, "field 'xiangqingImage'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Popular_Events_Activity target = this.target;
    // Clearing target first makes any later unbind() call throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.talkKeFu = null;
    target.qqAddGroup = null;
    target.nextTiYan = null;
    target.lxkf = null;
    target.tiyan = null;
    target.xiangqingImage = null;
  }
}
