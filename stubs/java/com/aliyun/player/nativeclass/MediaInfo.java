// Stand-in for the Aliyun player SDK's MediaInfo (com.aliyun.player.nativeclass), which is not on Maven Central.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

/**
 * What a prepared media offers: its tracks.
 */
public class MediaInfo {

    private final List<TrackInfo> mTrackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() {
        return mTrackInfos;
    }
}
