/*
 * Routes a second result-card view's clicks into the activity's shared onViewClicked handler,
 * which branches on the given view, while the ButterKnife debouncing base filters taps that come
 * too fast.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity_ViewBinding;

public class ResultCardViewListener extends DebouncingOnClickListener {
public final Result_Card_Activity_ViewBinding binding;
public final Result_Card_Activity activity;
public ResultCardViewListener(Result_Card_Activity_ViewBinding binding, Result_Card_Activity activity) {
this.binding = binding;
this.activity = activity;
}

  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);

 }
}
