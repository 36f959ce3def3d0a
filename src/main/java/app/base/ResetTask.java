package app.base;

public class ResetTask implements Runnable {

    public final LiveRoomPlayer liveRoomPlayer;
    public final int level;

    public ResetTask(LiveRoomPlayer player, int i) {
        liveRoomPlayer = player;
        level = i;
    }


    @Override
    public void run() {
        liveRoomPlayer.reportedHandles.clear();
        if (liveRoomPlayer.playbackListener != null) {
            liveRoomPlayer.playbackListener.onVolumeUp(level);
        }
    }
}
