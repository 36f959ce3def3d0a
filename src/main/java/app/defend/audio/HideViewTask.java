/*
 * Runnable posted by DefendWebViewClient that sets the activity's recording animation layout to
 * GONE on the UI thread, where view changes must happen.
 */
package app.defend.audio;

import android.view.View;

import com.norvetec.defend.mvp.ui.DefendActivity;

public class HideViewTask implements Runnable {
    public final DefendWebViewClient webClient;

    public HideViewTask(DefendWebViewClient webClient) {
        this.webClient = webClient;
    }
    @Override
    public void run() {
        DefendActivity activity = DefendWebViewClient.getActivity(webClient);
        activity.getLayoutRecordingAnim().setVisibility(View.GONE);
    }
}
