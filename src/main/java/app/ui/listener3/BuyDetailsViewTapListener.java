/*
 * Hands a click from a bound view on the buy details screen to the activity's onViewClicked
 * method, through ButterKnife's debouncing listener.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity_ViewBinding;

public class BuyDetailsViewTapListener extends DebouncingOnClickListener {
  public final BuyDetailsActivity_ViewBinding binding;

  public final BuyDetailsActivity activity;

  public BuyDetailsViewTapListener(BuyDetailsActivity_ViewBinding binding,
      BuyDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Taps that arrive faster than the main thread handles them are dropped before this point, so
    // each accepted tap reaches the activity once.
    this.activity.onViewClicked(view);
  }
}
