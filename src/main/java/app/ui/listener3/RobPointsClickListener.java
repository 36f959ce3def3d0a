/*
 * On click, asks the presenter of Rob_points_ActivityChild, reached through its static
 * getPresenter, to run loadData; the clicked view is ignored.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Rob_points_ActivityChild;

public class RobPointsClickListener implements View.OnClickListener {
    public final Rob_points_ActivityChild activity;

    public RobPointsClickListener(Rob_points_ActivityChild activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Rob_points_ActivityChild.getPresenter(activity).loadData();
    }
}
