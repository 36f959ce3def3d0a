/*
 * On click, shows the MistakeListLoader sort popup anchored to the activity's back-left view.
 */
package app.ui.presenter;

import android.view.View;

public class PresenterClickListener implements View.OnClickListener {
    public final MistakeListLoader presenter;

    public PresenterClickListener(MistakeListLoader disposable) { this.presenter = disposable; }

    @Override public void onClick(View v) {
        MistakeListLoader.showSortPopup(presenter, MistakeListLoader.getActivity(presenter).getBackLeft());
    }
}
