/*
 * Receives text, optionally with a target, and text errors as strings.
 */
package app.callback;

public interface TextSink {
    void onText(String text);
    void onTextWithTarget(String text, String target);
    void onTextError(String error);
}
