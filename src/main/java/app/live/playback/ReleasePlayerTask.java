package app.live.playback;

import app.imageloader.log.Logger;

import com.lanberio.live.DBYSDK;

public class ReleasePlayerTask implements Runnable {

    public final PlaybackPlayer player;

    public ReleasePlayerTask(PlaybackPlayer playbackPlayer) {
        this.player = playbackPlayer;
    }

    /**
     * Stops SDK playback, then clears the playing flag and the SDK reference. Run it only once,
     * because the SDK is null afterwards.
     */
    @Override
    public void run() {
        int stopResult = PlaybackPlayer.getSdkForMute(this.player).stopDBYPB();
        Logger.info(PlaybackPlayer.getLogTagForRole(this.player), "playbackcode release  destory stopResult:" + stopResult);
        PlaybackPlayer.setPlaying(this.player, false);
        this.player.sdk = null;
    }
}
