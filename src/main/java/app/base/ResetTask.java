/*
 * Runnable that clears the player's reportedHandles, then passes the stored level to the playback
 * listener's onVolumeUp if one is set; the clearing happens even without a listener.
 */
package app.base;

public class ResetTask implements Runnable {

    public final LiveRoomPlayer liveRoomPlayer;
    public final int level;

    public ResetTask(LiveRoomPlayer player, int level) {
        liveRoomPlayer = player;
        this.level = level;
    }


    @Override
    public void run() {
        liveRoomPlayer.reportedHandles.clear();
        if (liveRoomPlayer.playbackListener != null) {
            liveRoomPlayer.playbackListener.onVolumeUp(level);
        }
    }
}
