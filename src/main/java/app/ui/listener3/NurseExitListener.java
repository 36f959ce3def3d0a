/*
 * Exits from Nurse_Practitioner_Activity in two steps. It finishes the activity itself, then asks
 * ActivityStackManager to finish every activity that the manager tracks.
 */
package app.ui.listener3;

import android.view.View;

import app.manager.ActivityStackManager;

import com.norvetec.baodian.mvp.ui.activity.Nurse_Practitioner_Activity;

public class NurseExitListener implements View.OnClickListener{

    public final Nurse_Practitioner_Activity activity;

    public NurseExitListener(Nurse_Practitioner_Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v){

        activity.finish();
        // Works on the singleton stack, so it affects screens beyond this one.
        ActivityStackManager.getInstance().finishAllActivities();
    }

}
