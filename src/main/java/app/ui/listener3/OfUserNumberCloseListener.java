/*
 * Closes OfUserfNumberActivity when its view is clicked, by finishing the activity that was
 * supplied at construction.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.OfUserfNumberActivity;

public class OfUserNumberCloseListener implements View.OnClickListener{

    public final OfUserfNumberActivity activity;

    public OfUserNumberCloseListener(OfUserfNumberActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v){

        // This is the only action taken, and no result is set for the caller.
        activity.finish();
    }

}
