// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2.trackselection;

/**
 * The selections of each renderer, by renderer index; null where a renderer has none.
 */
public final class TrackSelectionArray {

    public final int length;

    private final TrackSelection[] mTrackSelections;

    public TrackSelectionArray(TrackSelection... trackSelections) {
        mTrackSelections = trackSelections;
        length = trackSelections.length;
    }

    public TrackSelection get(int index) {
        return mTrackSelections[index];
    }
}
