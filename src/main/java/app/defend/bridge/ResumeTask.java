/*
 * Calls the audio helper's showQuestions, which releases the list controller's state.
 */
package app.defend.bridge;

public class ResumeTask implements Runnable {


    public final JsBridge host;

    public ResumeTask(JsBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        JsBridge.getAudioHelper(host).showQuestions();
    }
}
