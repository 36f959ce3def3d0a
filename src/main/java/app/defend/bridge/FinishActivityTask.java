/*
 * When run, closes the JsBridge's activity with finish.
 */
package app.defend.bridge;

public class FinishActivityTask implements Runnable {


    public final JsBridge host;

    public FinishActivityTask(JsBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        JsBridge.getActivity(host).finish();
    }
}
