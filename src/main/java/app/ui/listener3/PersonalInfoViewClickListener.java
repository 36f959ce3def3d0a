package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

/**
 * Forwards clicks, together with the clicked view, to the presenter's handleViewClick.
 */
public class PersonalInfoViewClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public PersonalInfoViewClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Personal_informationActivity.getPresenter(activity).handleViewClick(v);

    }
}
