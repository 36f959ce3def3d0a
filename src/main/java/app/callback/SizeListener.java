/*
 * Listener given the new width and height when a size changes.
 */
package app.callback;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}
