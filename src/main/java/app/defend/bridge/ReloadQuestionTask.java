/*
 * Through stopAndHide, stops the recording animation and timer, hides the recording views, then
 * submits the recording.
 */
package app.defend.bridge;

public class ReloadQuestionTask implements Runnable {


    public final JsBridge host;

    public ReloadQuestionTask(JsBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        JsBridge.getAudioHelper(host).stopAndHide();
    }
}
