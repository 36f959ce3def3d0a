/*
 * Starts the owning OfflinePlayer as soon as the media engine reports it is prepared, so playback
 * begins without a separate start call.
 */
package app.player;

import media.muxer.MediaPlayerEngine;

public class PreparedAdapter implements MediaPlayerEngine.OnPreparedListener {
    public final OfflinePlayer owner;

    public PreparedAdapter(OfflinePlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayerEngine mp) {
        owner.start();
    }
}
