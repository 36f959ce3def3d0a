/*
 * Callback that delivers two strings together in one onPair call.
 */
package app.callback;

public interface PairCallback {
    void onPair(String first, String second);
}
