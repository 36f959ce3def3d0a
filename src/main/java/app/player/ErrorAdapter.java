/*
 * Turns any media engine error into worker message 308 on the owning OfflinePlayer, the same code
 * that MessageCallback treats as restoring state.
 */
package app.player;

import media.muxer.MediaPlayerEngine;

public class ErrorAdapter implements MediaPlayerEngine.OnErrorListener {
    public final OfflinePlayer owner;

    public ErrorAdapter(OfflinePlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onError(MediaPlayerEngine engine) {
        owner.sendWorkerMessage(308);
    }
}
