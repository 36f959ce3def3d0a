// Stand-in for the Aliyun player SDK's TrackInfo (com.aliyun.player.nativeclass), which is not on Maven Central.
package com.aliyun.player.nativeclass;

/**
 * One stream of a media, picked by its index.
 */
public class TrackInfo {

    private final int mIndex;

    public TrackInfo(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }
}
