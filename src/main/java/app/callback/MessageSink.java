/*
 * Receives messages, optionally with a target and extra data, plus separate error and notice
 * strings.
 */
package app.callback;

public interface MessageSink {

    void onError(String error);

    void onMessage(String msg);

    void onMessageWithTarget(String msg, String target);

    void onMessageWithTargetAndData(String msg, String target, String data);

    void onNotice(String notice);

}
