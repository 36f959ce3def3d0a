package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

/**
 * Opens the presenter's sex picker; the clicked view is not passed on.
 */
public class PersonalInfoClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public PersonalInfoClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Personal_informationActivity.getPresenter(activity).showGenderPicker();
    }
}
