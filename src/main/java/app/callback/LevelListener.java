/*
 * Single-method listener that receives the new int level.
 */
package app.callback;

public interface LevelListener {
    void onLevelChanged(int level);
}
