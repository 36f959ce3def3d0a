/*
 * Back button of the personal center settings screen: returns RESULT_OK with the activity's own
 * launch Intent as the result data, then finishes, so the caller's onActivityResult sees whatever
 * extras that Intent carries.
 */
package app.ui.listener3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.PersonalCenterSettingsActivity;

public class PersonalSettingsBackListener implements View.OnClickListener {
    public final PersonalCenterSettingsActivity activity;

    public PersonalSettingsBackListener(PersonalCenterSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = activity.getIntent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
