/*
 * Sends clicks from the result card screen to that activity's onViewClicked, which decides what to
 * do from the view it receives; the ButterKnife debouncing base class drops rapid repeat taps
 * first.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity_ViewBinding;

public class ResultCardBindingListener extends DebouncingOnClickListener {
public final Result_Card_Activity_ViewBinding binding;
public final Result_Card_Activity activity;
public ResultCardBindingListener(Result_Card_Activity_ViewBinding binding, Result_Card_Activity activity) {
      this.binding = binding;
      this.activity = activity;  
    }
    @Override
    public void doClick(View view)
  {
        activity.onViewClicked(view);
}
}
