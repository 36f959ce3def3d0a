/*
 * Holds the room's settings as one global string map keyed by the constants below. Values are
 * strings even for numbers and flags; for example, MessageUtils compares DENY_DRAW to "true".
 */
package app.util3;

import java.util.HashMap;

/**
 * 教室配置文件
 * 
 */
public final class RoomConfig {
    // key in roomConfig
	public static final String SEND_CHAT_RATE = "sendChatRate";
	public static final String DENY_PUBLIC_CHAT = "denyPublicChat";
	public static final String DENY_PRIVATE_CHAT = "denyPrivateChat";
	public static final String DENY_ONLINE_NUMBER = "denyOnlineNumber";
	public static final String DENY_PAGE_TURNING = "denyPageTurning";
	public static final String DENY_APPLAUD = "denyApplaud";
	public static final String DENY_DRAW = "denyDraw";
	public static final String DENY_OPEN_FILE = "denyOpenFile";
	public static final String DENY_RAISE_HAND = "denyRaiseHand";
	public static final String DENY_URL_IN_CHAT = "denyUrlInChatMessage";
	public static final String ANNOUNCE_CONTENT = "announceContent";
	public static final String VIDEO_POSITION = "videoPosition";
	//最大连麦数量
	public static final String STUDENT_ON_AIR_LIMIT = "studentOnAirLimit";
	//默认值
	public final static int DEFAULT_ON_AIR_LIMIT  = 3;

    /**
     * 全局变量
     */
	public static HashMap<String, String> settings;
	static {
		// Only STUDENT_ON_AIR_LIMIT is seeded, with "3"; every other key is absent, and get
		// returns null for it until it is set.
		settings = new HashMap<String, String>();
        settings.put(STUDENT_ON_AIR_LIMIT, DEFAULT_ON_AIR_LIMIT +"");
	}
	
	public static void reset() {
		// Returns the map to its state at class load, holding only the on-air limit of "3".
		settings.clear();
		settings.put(STUDENT_ON_AIR_LIMIT, DEFAULT_ON_AIR_LIMIT + "");
	}

}
