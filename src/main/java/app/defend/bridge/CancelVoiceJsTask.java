/*
 * Posted by DefendVoicePresenter.error outside moNi mode, so the web page gets
 * toAndroidCancelVoice(false) on the UI thread.
 */
package app.defend.bridge;

public class CancelVoiceJsTask implements Runnable{

    public final DefendVoicePresenter presenter;

    public CancelVoiceJsTask(DefendVoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        DefendVoicePresenter.getActivity(presenter).checkNetwork()
                .loadUrl("javascript:toAndroidCancelVoice(false)");
    }
}
