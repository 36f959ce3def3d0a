/*
 * Hands a debounced click on a bound result card view to Result_Card_Activity.onViewClicked. The
 * binding is stored next to the activity.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity_ViewBinding;

public class TalkItemListener extends DebouncingOnClickListener {
  public final Result_Card_Activity_ViewBinding binding;

  public final Result_Card_Activity activity;

  public TalkItemListener(Result_Card_Activity_ViewBinding binding, Result_Card_Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class has already filtered out rapid repeat clicks, so each accepted click runs the
    // activity handler once.
    this.activity.onViewClicked(view);
  }
}
