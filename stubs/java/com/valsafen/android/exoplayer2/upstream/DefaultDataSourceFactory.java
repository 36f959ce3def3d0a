// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Reads media from local files, assets and http(s), sending userAgent on requests.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    /**
     * Both arguments are ignored here, unlike ExoPlayer.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
