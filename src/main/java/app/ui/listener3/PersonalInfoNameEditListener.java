/*
 * Puts the name field of Personal_informationActivity into edit mode by showing the commit control
 * and turning on the cursor in myName.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class PersonalInfoNameEditListener implements View.OnClickListener{

    public final Personal_informationActivity activity;

    public PersonalInfoNameEditListener(Personal_informationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The commit control is revealed so that the edited value can be submitted.
        activity.commitInformation.setVisibility(View.VISIBLE);
        activity.myName.setCursorVisible(true);
    }

}
