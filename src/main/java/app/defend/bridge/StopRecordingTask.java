/*
 * Ends recording from the page via finishRecording, which stops the recording UI, hides views,
 * stops playback and resets answers.
 */
package app.defend.bridge;

public class StopRecordingTask implements Runnable {


    public final JsBridge host;

    public StopRecordingTask(JsBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        JsBridge.getAudioHelper(host).finishRecording();
    }
}
