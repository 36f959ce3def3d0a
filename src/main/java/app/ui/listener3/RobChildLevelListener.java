/*
 * On click, gets the level screen's presenter through the activity's static accessor and calls its
 * refresh method.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.RobChild_Level_Activity;

public class RobChildLevelListener implements View.OnClickListener {
public final RobChild_Level_Activity activity;
public RobChildLevelListener(RobChild_Level_Activity activity) {
this.activity = activity;
}

  @Override
  public void onClick(View view)
  {
    RobChild_Level_Activity.getPresenter(activity).refresh();

}
}
