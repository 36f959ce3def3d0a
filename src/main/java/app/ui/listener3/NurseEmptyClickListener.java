/*
 * Click listener for Nurse_Practitioner_Activity whose onClick body is empty. A click on its view
 * is consumed with no effect.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Nurse_Practitioner_Activity;

public class NurseEmptyClickListener implements View.OnClickListener{

    public final Nurse_Practitioner_Activity activity;

    public NurseEmptyClickListener(Nurse_Practitioner_Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
