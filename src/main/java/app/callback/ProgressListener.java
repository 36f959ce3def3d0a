/*
 * Progress listener: one start signal, then int percent updates.
 */
package app.callback;

public interface ProgressListener {

    void onProgressStart();

    void onProgress(int percent);
}
