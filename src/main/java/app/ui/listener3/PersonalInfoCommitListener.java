/*
 * Submit button for personal information: hides commitInformation, then asks the presenter,
 * reached through the activity's static getPresenter, to submit.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class PersonalInfoCommitListener implements View.OnClickListener {

    public final Personal_informationActivity activity;

    public PersonalInfoCommitListener(Personal_informationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Hiding it first means a second tap cannot start another submission.
        activity.commitInformation.setVisibility(View.GONE);
        Personal_informationActivity.getPresenter(activity).submitInformation();

    }
}
