/*
 * A Runnable for JsBridge whose run does nothing.
 */
package app.defend.bridge;

public class EmptyTask implements Runnable {


    public final JsBridge host;

    public EmptyTask(JsBridge host) {
        this.host = host;
    }

    @Override
    public void run() {

    }
}
