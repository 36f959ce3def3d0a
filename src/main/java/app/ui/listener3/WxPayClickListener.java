/*
 * Routes the second pay button's clicks to the purchase activity's onViewClicked, the handler it
 * shares with the other pay button, which tells them apart by view; the ButterKnife debouncing
 * base filters repeated taps.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity_ViewBinding;

public class WxPayClickListener extends DebouncingOnClickListener {
public final BuyDetailsActivity_ViewBinding binding;
public final BuyDetailsActivity activity;
public WxPayClickListener(BuyDetailsActivity_ViewBinding binding, BuyDetailsActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View view)
  {
        activity.onViewClicked(view);
    }
}
