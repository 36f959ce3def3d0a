/*
 * The picked date is formatted by DateUtils.formatDashDate and stored on the owner by setEndTime.
 * The value that call returns is passed to the activity's showEndTime.
 */
package app.ui.presenter;

import android.view.View;

import app.util.DateUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * The end date picked for the plan: kept for createStudyPlan (yyyy-MM-dd) and shown.
 */
public class DatePickListener implements OnTimeSelectListener {
    public final StudyPlanTimePresenter owner;

    public DatePickListener(StudyPlanTimePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The format keeps only the day, so any time picked within one day gives the same end
        // date.
        String endTime = StudyPlanTimePresenter.setEndTime(owner, DateUtils.formatDashDate(date));
        StudyPlanTimePresenter.getActivity(owner).showEndTime(endTime);
    }
}
