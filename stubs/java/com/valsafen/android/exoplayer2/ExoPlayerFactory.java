// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2;

import android.content.Context;

import com.valsafen.android.exoplayer2.trackselection.TrackSelector;

/**
 * Makes players.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        // The context and trackSelector are ignored, unlike in ExoPlayer.
        return new SimpleExoPlayer();
    }
}
