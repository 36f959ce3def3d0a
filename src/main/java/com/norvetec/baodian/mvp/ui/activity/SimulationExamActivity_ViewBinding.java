/*
 * ButterKnife binding that copies the Banner and the RecyclerView from the activity's view tree
 * into its public fields, and sets them back to null on unbind. Each lookup is required, so a
 * layout without either id fails at bind time instead of later.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.youth.banner.Banner;

public class SimulationExamActivity_ViewBinding implements Unbinder {
  public SimulationExamActivity target;

  @UiThread
  public SimulationExamActivity_ViewBinding(SimulationExamActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationExamActivity_ViewBinding(SimulationExamActivity target, View source) {
    this.target = target;

    target.moBanner = Utils.findRequiredViewAsType(source, R.id.moBanner, "field 'moBanner'", Banner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sprintpackage_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationExamActivity target = this.target;
    // A second unbind is rejected with an exception, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moBanner = null;
    target.mRecyclerView = null;
  }
}
