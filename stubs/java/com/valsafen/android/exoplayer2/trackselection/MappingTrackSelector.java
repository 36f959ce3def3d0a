// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2.trackselection;

/**
 * A track selector that maps the media's tracks to the renderers.
 */
public abstract class MappingTrackSelector extends TrackSelector {

    /**
     * Null until a media's tracks are known; the stand-in player never loads a media, so always.
     */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return null;
    }

    /**
     * How well the renderers of each track type support the media's tracks of that type.
     */
    public static final class MappedTrackInfo {

        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;

        private MappedTrackInfo() {
        }

        public int getTypeSupport(int trackType) {
            // Always reports no tracks here, whereas ExoPlayer reports the renderers' real support
            // for that type.
            return RENDERER_SUPPORT_NO_TRACKS;
        }
    }
}
