/*
 * Closes the subject-switching screen when clicked by finishing its activity, which returns to the
 * previous screen in the back stack.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjectsSeckend;

public class SwitchSubjectsFinishListener implements View.OnClickListener {
public final NewSwitchSubjectsSeckend activity;
public SwitchSubjectsFinishListener(NewSwitchSubjectsSeckend activity) {
this.activity = activity;
}

  @Override
  public void onClick(View view)
  {
    activity.finish();

}
}
