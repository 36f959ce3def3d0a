/*
 * Media player contract: attaches to a FrameLayout and is prepared from a Context, a path and an
 * OfflinePlayer. After that it plays, pauses, seeks, resets, stops and releases, with position,
 * playing-state and volume calls.
 */
package app.callback;

import android.content.Context;
import android.widget.FrameLayout;

import app.player.OfflinePlayer;

public interface MediaPlayer2 {
    void attachView(FrameLayout frameLayout);

    long getCurrentPosition();
    boolean isPlaying();

    void pause();
    void release();
    void reset();
    void seekTo(long position);

    void prepare(Context context, String path, OfflinePlayer offlinePlayer);
    /**
     * Unlike prepare, this takes a retry count and declares a checked Exception to the caller.
     */
    void prepareWithRetry(Context context, String path, OfflinePlayer offlinePlayer, int retry) throws Exception;

    void setStereoVolume(float left, float right);
    void setVolume(float vol);

    void start();
    void stop();

}
