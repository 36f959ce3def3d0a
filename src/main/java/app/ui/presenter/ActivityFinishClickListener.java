package app.ui.presenter;

import android.view.View;

/**
 * Click handler that submits the selection at the given position and then closes the activity.
 */
public class ActivityFinishClickListener implements View.OnClickListener {

    public final MistakeListLoader activity;
    public final int position;

    public ActivityFinishClickListener(MistakeListLoader activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The submit runs before finish, so the submission is started while the activity is still
        // alive.
        MistakeListLoader.submitSelectedStatic(activity, position);
        MistakeListLoader.getActivity(activity).finish();
    }

}
