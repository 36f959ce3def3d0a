/*
 * Closes the teacher screen on click by finishing its activity, which returns the user to the
 * screen beneath it in the back stack.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.LearningTeacherActivity;

public class BackClickListener2 implements View.OnClickListener {
public final LearningTeacherActivity activity;
public BackClickListener2(LearningTeacherActivity activity) {
this.activity = activity;
}

  @Override
  public void onClick(View view)
  {
    activity.finish();
}

}
