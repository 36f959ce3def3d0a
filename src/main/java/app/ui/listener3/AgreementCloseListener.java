/*
 * Closes the agreement screen when its view is clicked. It does this by finishing the
 * OffNumber_AgreementActivity that was passed in when the listener was built.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.OffNumber_AgreementActivity;

public class AgreementCloseListener implements View.OnClickListener{

    public final OffNumber_AgreementActivity activity;

    public AgreementCloseListener(OffNumber_AgreementActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Finishing returns the user to whatever screen lies beneath this one.
        activity.finish();
    }

}
