// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2.trackselection;

import com.valsafen.android.exoplayer2.upstream.BandwidthMeter;

/**
 * A selection that adapts the chosen track to the measured bandwidth.
 */
public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {

        /**
         * Ignores the bandwidth meter, which ExoPlayer's factory adapts selections to.
         */
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
