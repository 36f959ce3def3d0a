/*
 * Forwards taps on the answer tab of the update log screen to the activity's onViewClicked, which
 * tells tabs apart by the clicked view; the ButterKnife debouncing base drops quick repeat taps.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;
import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity_ViewBinding;

public class UpdateAnswerTabListener extends DebouncingOnClickListener {
public final UpdateLogActivity_ViewBinding binding;
public final UpdateLogActivity activity;
public UpdateAnswerTabListener(UpdateLogActivity_ViewBinding binding, UpdateLogActivity activity) {
this.binding = binding;
this.activity = activity;
}

  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);

    }
}
