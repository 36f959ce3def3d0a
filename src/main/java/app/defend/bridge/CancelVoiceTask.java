/*
 * Posted when the recorder calls start. Outside moNi mode it first calls the page's
 * toAndroidCancelVoice(true); in every mode it then starts the recording animation and the seconds
 * timer.
 */
package app.defend.bridge;

public class CancelVoiceTask implements Runnable{

    public final DefendVoicePresenter presenter;

    public CancelVoiceTask(DefendVoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (!DefendVoicePresenter.getMoNiData(presenter).isMoNi()) {
            DefendVoicePresenter.getActivity(presenter).checkNetwork()
                    .loadUrl("javascript:toAndroidCancelVoice(true)");
        }
        DefendVoicePresenter.startRecordAnimation(presenter);
    }
}
