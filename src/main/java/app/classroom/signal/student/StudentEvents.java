/*
 * String constants for a student's reply to a stage invitation, the keys used in real-time
 * interaction parameters, and the ways an invitation ends.
 */
package app.classroom.signal.student;

/**
 * 类名：StudentEvents
 */
public class StudentEvents {

    /**
     * 收到邀请，同意
     */
    public static final String STUDENT_ACCEPT = "STUDENT_ACCEPT";

    /**
     * 收到邀请，拒绝
     */
    public static final String STUDENT_REFUSE = "STUDENT_REFUSE";

    //实时互动参数中的键
    public static final String USER_NAME = "userName";
    //踢下台原因
    public static final String KICK_OUT_REASON = "kickOutReason";
    /**
     * Key for the target user id, grouped with USER_NAME and KICK_OUT_REASON as interaction
     * parameter keys.
     */
    public static final String TO_UID = "toUid";

    /**
     * 邀请连麦超时
     */
    public static final String TIME_OUT = "TIME_OUT";

    /**
     * 实时互动结束
     */
    public static final String MIC_INVITE_END = "MIC_INVITE_END";
    /**
     * 踢下台
     */
    public static final String KICK_OUT = "KICK_OUT";
}
