/*
 * Click listener on the personal information screen that delegates to the presenter's
 * openDepartmentPicker.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

/**
 * Opens the department list through the activity's presenter.
 */
public class PersonalInfoSaveListener2 implements View.OnClickListener {
    public final Personal_informationActivity activity;

        public PersonalInfoSaveListener2(Personal_informationActivity activity) {
       this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The presenter is fetched through the activity's static accessor on each click.
        Personal_informationActivity.getPresenter(activity).openDepartmentPicker();
    }
}
