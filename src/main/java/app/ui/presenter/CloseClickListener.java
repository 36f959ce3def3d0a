/*
 * On click, submits the selection for the stored position through the loader and then finishes the
 * loader's activity.
 */
package app.ui.presenter;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final MistakeListLoader host;

    public final int position;

    public CloseClickListener(MistakeListLoader host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The submit is issued before finish, while the activity is still running.
        MistakeListLoader.submitSelectedStatic(host, position);
        MistakeListLoader.getActivity(host).finish();
    }
}
