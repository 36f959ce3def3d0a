/*
 * Runnable that stops playback through the player's SDK, logs the stop result, then clears
 * isPlaying and drops the SDK reference.
 */
package app.live.playback;

import app.imageloader.log.Logger;

import com.lanberio.live.DBYSDK;

public class ReleasePlayerTask implements Runnable {

    public final PlaybackPlayer player;

    public ReleasePlayerTask(PlaybackPlayer playbackPlayer) {
        this.player = playbackPlayer;
    }

    @Override
    public void run() {
        // sdk must be non-null here; after one run it is null, so a second run would throw.
        int stopResult = this.player.sdk.stopDBYPB();
        Logger.info(this.player.logTag, "playbackcode release  destory stopResult:" + stopResult);
        this.player.isPlaying = false;
        this.player.sdk = null;
    }
}
