/*
 * Delegates a click to the presenter's openUserInfo. The presenter is fetched through the static
 * Personal_informationActivity.getPresenter accessor.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

/**
 * Opens the school list through the activity's presenter.
 */
public class PersonalInfoLoadListener implements View.OnClickListener{

    public final Personal_informationActivity activity;

    public PersonalInfoLoadListener(Personal_informationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The presenter is looked up on every click rather than cached in this listener.
        Personal_informationActivity.getPresenter(activity).openUserInfo();
    }

}
