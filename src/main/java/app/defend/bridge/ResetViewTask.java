/*
 * Posted by loadRealQuestion before recording starts, so the activity shows its recording views on
 * the UI thread.
 */
package app.defend.bridge;

import android.view.View;

public class ResetViewTask implements Runnable {

    public final DefendVoicePresenter presenter;

    public ResetViewTask(DefendVoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        DefendVoicePresenter.getActivity(presenter).updateStateForView(View.VISIBLE);

    }
}
