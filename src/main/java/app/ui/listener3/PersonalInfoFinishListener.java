/*
 * Closes Personal_informationActivity when its view is clicked, by finishing the activity that was
 * passed in.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class PersonalInfoFinishListener implements View.OnClickListener{

    public final Personal_informationActivity activity;

    public PersonalInfoFinishListener(Personal_informationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // No result or saved input is handed back here.
        activity.finish();
    }

}
