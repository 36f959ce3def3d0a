/*
 * Delegates a click to the presenter's openMajorPicker. The presenter is fetched through the
 * static Personal_informationActivity.getPresenter accessor.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

/**
 * Opens the major list through the activity's presenter.
 */
public class PersonalInfoSaveListener implements View.OnClickListener{

    public final Personal_informationActivity activity;

    public PersonalInfoSaveListener(Personal_informationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The presenter is looked up on every click, so this listener keeps only the activity.
        Personal_informationActivity.getPresenter(activity).openMajorPicker();
    }

}
