/*
 * Routes a click on an answer-card view to the activity's onViewClicked, which picks its action
 * from the clicked view; the ButterKnife debouncing base drops taps that arrive while an earlier
 * click is still being handled.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity;
import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity_ViewBinding;

public class AnswerCardBindingListener extends DebouncingOnClickListener {
public final NewAnswerCardActivity_ViewBinding binding;
public final NewAnswerCardActivity activity;
public AnswerCardBindingListener(NewAnswerCardActivity_ViewBinding binding, NewAnswerCardActivity activity) {
      this.binding = binding;
      this.activity = activity;  
    }

    @Override
    public void doClick(View view)
  {
        activity.onViewClicked(view);
}
}
