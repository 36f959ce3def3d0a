/*
 * Maps string codes to MessageTypes integers, filled once by the static block when the class first
 * loads.
 */
package app.classroom.signal;

import androidx.collection.ArrayMap;

/**
 * 类名：CioCodes
 */
public class CioCodes {

    public static final String CIO_TAG = "CIO";
    public static ArrayMap<String, Integer> voteCodeMap = new ArrayMap<>();
    static {
        voteCodeMap.put("V_START", MessageTypes.V_START);
        voteCodeMap.put("V_END", MessageTypes.V_END);
        voteCodeMap.put("VOTE", MessageTypes.VOTE);
        voteCodeMap.put("V_CLOSE", MessageTypes.V_CLOSE);
        // The CIO key maps to 85, on top of the four vote keys that VoteCodes also maps.
        voteCodeMap.put("CIO", MessageTypes.CIO);
    }
}
