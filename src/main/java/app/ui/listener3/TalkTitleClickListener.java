/*
 * Sends a debounced click from a bound view on the receipt address screen to
 * Receipt_address_Activity.onViewClicked, along with the view.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;
import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity_ViewBinding;

public class TalkTitleClickListener extends DebouncingOnClickListener {
  public final Receipt_address_Activity_ViewBinding binding;

  public final Receipt_address_Activity activity;

  public TalkTitleClickListener(Receipt_address_Activity_ViewBinding binding,
      Receipt_address_Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls this once per accepted click and ignores taps that arrive
    // while the previous click has not yet been processed.
    this.activity.onViewClicked(view);
  }
}
