/*
 * Click handler for one list position: submits that position through the loader's static helper,
 * then finishes the loader's activity, so submission happens before the screen closes.
 */
package app.ui.presenter;

import android.view.View;

public class ActivityFinishClickListener implements View.OnClickListener {

    public final MistakeListLoader presenter;
    public final int position;

    public ActivityFinishClickListener(MistakeListLoader presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MistakeListLoader.submitSelectedStatic(presenter, position);
        MistakeListLoader.getActivity(presenter).finish();
    }

}
