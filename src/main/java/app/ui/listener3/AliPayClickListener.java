/*
 * Sends a pay-button click to the purchase activity's shared onViewClicked handler, which tells
 * buttons apart by the view passed in; ButterKnife's debouncing base class filters rapid repeat
 * taps before doClick runs.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity_ViewBinding;

public class AliPayClickListener extends DebouncingOnClickListener {
public final BuyDetailsActivity_ViewBinding binding;
public final BuyDetailsActivity activity;
public AliPayClickListener(BuyDetailsActivity_ViewBinding binding, BuyDetailsActivity activity) {
     this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
  {
        activity.onViewClicked(view);
 }
}
