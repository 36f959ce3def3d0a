// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2.source;

/**
 * Media a player can be prepared with.
 */
public interface MediaSource {
}
