/*
 * Bridges the media engine's completion callback to the owning OfflinePlayer by marking it
 * finished; the engine argument is ignored.
 */
package app.player;

import media.muxer.MediaPlayerEngine;

public class CompletionAdapter implements MediaPlayerEngine.CompletionListener {
    public final OfflinePlayer owner;

    public CompletionAdapter(OfflinePlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayerEngine engine) {
        owner.markFinished();
    }
}
