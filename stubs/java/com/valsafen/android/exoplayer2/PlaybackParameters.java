// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2;

/**
 * Playback speed and pitch, 1 being normal.
 */
public final class PlaybackParameters {

    public final float speed;

    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        // ExoPlayer requires a positive speed and pitch; neither is checked here.
        this.speed = speed;
        this.pitch = pitch;
    }
}
