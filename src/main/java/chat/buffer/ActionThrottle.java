/*
 * Rate-limits two kinds of action with static, process-wide timestamps, so a check passes at most
 * once per interval and records the time it passed.
 */
package chat.buffer;

public class ActionThrottle {
    public static long SHORT_INTERVAL = 2000;
    public static long shortInterval = SHORT_INTERVAL;
    public static long lastShortCheck = -1;
    
    public static long LONG_INTERVAL = 5000;
    public static long lastLongCheck = -1;

    public static boolean isShortThrottled() {
        long currentTimeMillis = System.currentTimeMillis();
        // With lastShortCheck at -1 the first call passes. A throttled call leaves the timestamp
        // unchanged, so repeated attempts do not push the window forward.
        if (currentTimeMillis - lastShortCheck > shortInterval) {
            lastShortCheck = currentTimeMillis;
            return false;
        }
        return true;
    }

    public static boolean isLongThrottled() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastLongCheck > LONG_INTERVAL) {
            lastLongCheck = currentTimeMillis;
            return false;
        }
        return true;
    }
}
