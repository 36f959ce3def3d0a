/*
 * Passes clicks on another answer-card view to the same onViewClicked handler of the activity,
 * which branches on the view it receives; repeat taps in quick succession are filtered by the
 * ButterKnife debouncing base.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity;
import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity_ViewBinding;

public class AnswerCardViewListener extends DebouncingOnClickListener {
public final NewAnswerCardActivity_ViewBinding binding;
public final NewAnswerCardActivity activity;
public AnswerCardViewListener(NewAnswerCardActivity_ViewBinding binding, NewAnswerCardActivity activity) {
this.binding = binding;
this.activity = activity;
}

  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);

    }
}
