/*
 * Delegates to the presenter obtained through Personal_informationActivity.getPresenter; neither
 * the clicked view nor any field value is passed along.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

/**
 * Opens the presenter's job title picker.
 */
public class PersonalInfoThirdClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public PersonalInfoThirdClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Personal_informationActivity.getPresenter(activity).showTitlePicker();

    }
}
