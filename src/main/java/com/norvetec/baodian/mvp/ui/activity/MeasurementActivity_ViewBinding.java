/*
 * Connects MeasurementActivity's seven view fields to views found under a root view and attaches a
 * MeasurementViewClickListener to the measure button. That listener is built with this binding and
 * the activity. The button is also kept in viewMeasureButton, so unbind can detach its listener
 * after the activity's fields are nulled. unbind clears everything once and throws if it is called
 * again.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.MeasurementViewClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.wxsignutils.ReultProgress;

public class MeasurementActivity_ViewBinding implements Unbinder {
  public MeasurementActivity target;

  /**
   * The only view here with a listener; kept so unbind can remove it.
   */
  public View viewMeasureButton;
  @UiThread
  public MeasurementActivity_ViewBinding(MeasurementActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasurementActivity_ViewBinding(final MeasurementActivity target, View source) {
    this.target = target;

    target.meaLastText = Utils.findRequiredViewAsType(source, R.id.meaLastText, "field 'meaLastText'", TextView.class);
    target.measureImage = Utils.findRequiredViewAsType(source, R.id.measureImage, "field 'measureImage'",ImageView.class);
    target.meaProgress = Utils.findRequiredViewAsType(source, R.id.meaProgress, "field 'meaProgress'",ReultProgress.class);
    target.measuerTime = Utils.findRequiredViewAsType(source, R.id.measuerTime, "field 'measuerTime'",TextView.class);
    target.measuerText = Utils.findRequiredViewAsType(source, R.id.measuerText, "field 'measuerText'",TextView.class);

    // Found once and then cast, so the field and the listener share the same View.
    View view = Utils.findRequiredView(source, R.id.measureButton, "field 'measureButton' and method 'onViewClicked'");
    target.measureButton = Utils.castView(view, R.id.measureButton, "field 'measureButton'", Button.class);
    viewMeasureButton = view;
    view.setOnClickListener(new MeasurementViewClickListener(this, target));

    target.meaRight = Utils.findRequiredViewAsType(source, R.id.meaRight, "field 'meaRight'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MeasurementActivity target = this.target;
    // Fails if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meaLastText = null;
    target.measureImage = null;
    target.meaProgress = null;
    target.measuerTime = null;
    target.measuerText = null;
    target.measureButton = null;
    target.meaRight = null;

    // Removed through the saved reference, since the activity's field is already null.
    viewMeasureButton.setOnClickListener(null);
    viewMeasureButton = null;
  }
}
