/*
 * Listener for volume up and down steps, each carrying an int delta.
 */
package app.callback;

public interface VolumeListener {
    void onVolumeDown(int delta);
    void onVolumeUp(int delta);
}
