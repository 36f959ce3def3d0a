package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

/**
 * Forwards clicks to the presenter's handleThirdClick.
 */
public class PersonalInfoThirdClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public PersonalInfoThirdClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Personal_informationActivity.getPresenter(activity).handleThirdClick();

    }
}
