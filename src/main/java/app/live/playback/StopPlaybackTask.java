/*
 * Runnable that stops live playback through the player's SDK; the sdk must be non-null when it
 * runs.
 */
package app.live.playback;

public class StopPlaybackTask implements Runnable {
    public final LiveRoomPlayer player;

    public StopPlaybackTask(LiveRoomPlayer plugPlayer) {
        this.player = plugPlayer;
    }

    @Override
    public void run() {
        this.player.sdk.stopDBY();
    }
}
