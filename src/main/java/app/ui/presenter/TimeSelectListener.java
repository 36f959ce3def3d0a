/*
 * Shows a picked date in the personal info screen's time field, formatted by the presenter's
 * formatYear, and makes the commit button visible.
 */
package app.ui.presenter;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class TimeSelectListener implements OnTimeSelectListener {

    public final PersonalInfoPresenter presenter;

    public TimeSelectListener(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String time = presenter.formatYear(date);
        PersonalInfoPresenter.getActivity(presenter).myTime.setText(time);
        PersonalInfoPresenter.getActivity(presenter).commitInformation.setVisibility(View.VISIBLE);

    }
}
