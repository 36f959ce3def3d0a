/*
 * Sends taps on the guide tab of the update log screen into the activity's shared onViewClicked
 * handler, which branches on the clicked view, after the ButterKnife debouncing base has filtered
 * out rapid repeats.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;
import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity_ViewBinding;

public class UpdateZhiNanTabListener extends DebouncingOnClickListener {
public final UpdateLogActivity_ViewBinding binding;
  public final UpdateLogActivity activity;
  
public UpdateZhiNanTabListener(UpdateLogActivity_ViewBinding binding, UpdateLogActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);

    
  }
}
