// Stand-in for the live-class SDK's entry point (com.lanberio.live.DBYSDK), a live-video service that cannot be had.
package com.lanberio.live;

/**
 * The process-wide live SDK. There is no live service behind this stand-in, so no room is ever
 * joined: the room id stays null.
 */
public class DBYSDK {
    private static final DBYSDK INSTANCE = new DBYSDK();

    private String roomId;

    public static DBYSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Id of the room joined, null while none is.
     */
    public String getRoomId() {
        return roomId;
    }

    /**
     * Version of the SDK's native core, reported in the user agent; there is no native core
     * behind this stand-in, so it reads "0".
     */
    public String getCppVersion() {
        return "0";
    }
}
