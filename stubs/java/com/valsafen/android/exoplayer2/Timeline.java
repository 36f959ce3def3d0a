// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2;

/**
 * The media structure a player reports through onTimelineChanged.
 */
public abstract class Timeline {
}
