/*
 * Vote and questionnaire action strings and their mapping to MessageTypes integers.
 */
package app.classroom.signal;

import androidx.collection.ArrayMap;

/**
 * 类名：VoteCodes
 */
public final class VoteCodes {

    /**
     * 投票或问卷开始
     */
    public static final String V_START = "V_START";
    /**
     * 投票或问卷结束
     */
    public static final String V_END = "V_END";
    /**
     * 投票
     */
    public static final String VOTE = "VOTE";
    /**
     * 结束投票或问卷
     */
    public static final String V_CLOSE = "V_CLOSE";

    /**
     * The keys equal the string constants above, so voteCodeMap.get(VOTE) yields 38. Unlike
     * CioCodes.voteCodeMap it has no CIO entry, so get("CIO") returns null.
     */
    public static ArrayMap<String, Integer> voteCodeMap = new ArrayMap<>();
    static {
        voteCodeMap.put("V_START", MessageTypes.V_START);
        voteCodeMap.put("V_END", MessageTypes.V_END);
        voteCodeMap.put("VOTE", MessageTypes.VOTE);
        voteCodeMap.put("V_CLOSE", MessageTypes.V_CLOSE);
    }
}
