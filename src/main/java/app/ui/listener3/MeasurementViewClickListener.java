/*
 * Gives a debounced click on a bound measurement screen view to MeasurementActivity.onViewClicked,
 * together with the clicked view.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;
import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity_ViewBinding;

public class MeasurementViewClickListener extends DebouncingOnClickListener {
  public final MeasurementActivity_ViewBinding binding;

  public final MeasurementActivity activity;

  public MeasurementViewClickListener(MeasurementActivity_ViewBinding binding,
      MeasurementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls this only for clicks that arrive after the previous one has
    // been handled, so quick double taps count once.
    this.activity.onViewClicked(view);
  }
}
