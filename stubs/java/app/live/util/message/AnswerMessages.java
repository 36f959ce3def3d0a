// Stand-in for the live-class SDK's mic-invitation answers (app.live.util.message.AnswerMessages), missing from the vendored sources.
package app.live.util.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The broadcast a student sends to answer the teacher's invitation to speak.
 */
public final class AnswerMessages {
    private AnswerMessages() {
    }

    public static String accept(String nickname) {
        return answer(nickname, true);
    }

    public static String reject(String nickname) {
        return answer(nickname, false);
    }

    private static String answer(String nickname, boolean accept) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "micInviteAnswer");
            json.put("name", nickname);
            json.put("accept", accept);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
