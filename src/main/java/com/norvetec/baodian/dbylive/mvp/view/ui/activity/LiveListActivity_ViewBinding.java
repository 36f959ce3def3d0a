/*
 * Connects LiveListActivity's annotated fields to views found under a source view, and later
 * clears them. The one-argument constructor uses the window's decor view as the source. unbind may
 * run only once; it drops the activity reference and nulls every field that was set here.
 */
package com.norvetec.baodian.dbylive.mvp.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.NoScrollViewPager;

public class LiveListActivity_ViewBinding implements Unbinder {
  public LiveListActivity target;

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted description, if the id is missing or
    // the view has another type. A layout change therefore fails here instead of showing up later
    // as a null field.
    target.liveBanner = Utils.findRequiredViewAsType(source, R.id.live_banner, "field 'liveBanner'", ImageView.class);
    target.liveName = Utils.findRequiredViewAsType(source, R.id.live_name, "field 'liveName'", TextView.class);
    target.lookLive = Utils.findRequiredViewAsType(source, R.id.look_live, "field 'lookLive'", TextView.class);
    target.actionLiveTime = Utils.findRequiredViewAsType(source, R.id.action_live_time, "field 'actionLiveTime'", TextView.class);
    target.liveQQgroupNumber = Utils.findRequiredViewAsType(source, R.id.live_QQgroup_number, "field 'liveQQgroupNumber'", TextView.class);
    target.wangqiLive = Utils.findRequiredViewAsType(source, R.id.wangqi_live, "field 'wangqiLive'", TextView.class);
    target.liveTable = Utils.findRequiredViewAsType(source, R.id.live_table, "field 'liveTable'", TabLayout.class);
    target.livePager = Utils.findRequiredViewAsType(source, R.id.live_pager, "field 'livePager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveBanner = null;
    target.liveName = null;
    target.lookLive = null;
    target.actionLiveTime = null;
    target.liveQQgroupNumber = null;
    target.wangqiLive = null;
    target.liveTable = null;
    target.livePager = null;
  }
}
