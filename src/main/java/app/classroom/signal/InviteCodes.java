/*
 * Stage-invite action strings and a map from each one to its MessageTypes integer.
 */
package app.classroom.signal;

import androidx.collection.ArrayMap;

/**
 * 类名：InviteCodes
 */
public class InviteCodes {
    /**
     * 邀请上台
     */
    public static final String TEACHER_INVITE = "TEACHER_INVITE";
    /**
     * 踢出下台
     */
    public static final String TEACHER_KICK_OUT = "TEACHER_KICK_OUT";

    public static ArrayMap<String, Integer> inviteCodeMap = new ArrayMap<>();
    static {
        // The keys come from the constants above, so inviteCodeMap.get(TEACHER_INVITE) returns 86
        // and TEACHER_KICK_OUT returns 87.
        inviteCodeMap.put(TEACHER_INVITE, MessageTypes.TEACHER_INVITE);
        inviteCodeMap.put(TEACHER_KICK_OUT, MessageTypes.TEACHER_KICK_OUT);
    }
}
