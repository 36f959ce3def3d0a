/*
 * Passes taps on the video tab of the update log screen to the same onViewClicked handler, which
 * selects its action from the view given; rapid repeat taps are filtered by the ButterKnife
 * debouncing base.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;
import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity_ViewBinding;

public class UpdateVideoTabListener extends DebouncingOnClickListener {
public final UpdateLogActivity_ViewBinding binding;
public final UpdateLogActivity activity;
public UpdateVideoTabListener(UpdateLogActivity_ViewBinding binding, UpdateLogActivity activity) {
      this.binding = binding;
      this.activity = activity;  
    }
    @Override
    public void doClick(View view)
  {
        activity.onViewClicked(view);
 }
}
