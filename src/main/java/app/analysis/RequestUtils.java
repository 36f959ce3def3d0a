/*
 * Builds the signed authentication URL from user and room parameters, and a form body carrying a
 * code and a nickname.
 */
package app.analysis;

import app.util3.Constants;
import app.util3.PlaybackDecryptor;

import okhttp3.FormBody;

public class RequestUtils {
    public static String buildSignedUrl(String secret, String partner, String roomId, String uid, String nickname, String userRole) {

        // Keys are appended in alphabetical order and no value is URL-encoded; the same string is
        // signed and then becomes the query.
        StringBuilder sb = new StringBuilder();
        sb.append("nickname=").append(nickname).append("&");
        sb.append("partner=").append(partner).append("&");
        sb.append("roomId=").append(roomId).append("&");
        sb.append("timestamp=").append(String.valueOf(System.currentTimeMillis())).append("&");
        sb.append("uid=").append(uid).append("&");
        sb.append("userRole=").append(userRole);
        String sortedParams = sb.toString();
        // The secret follows the last parameter with no separator before PlaybackDecryptor.sign
        // runs.
        String signedUrl = PlaybackDecryptor.sign(sortedParams + secret);
        String authUrl = Constants.AUTH_URL_V4;
        // When the grouped config has delta items, the first one's url replaces the default auth
        // URL; an empty list keeps the default.
        if (Constants.config.groupedItems != null && Constants.config.groupedItems.deltaItems != null
                && !Constants.config.groupedItems.deltaItems.isEmpty()) {
            authUrl = Constants.config.groupedItems.deltaItems.get(0).url;
        }
        String url = authUrl + "?";
        // sign is appended after the signed string was taken, so it is not part of what was
        // signed.
        sb.append("&").append("sign=").append(signedUrl);
        url = url + sb.toString();
        return url;
    }
    public static FormBody buildNicknameForm(String code, String name) {
        return new FormBody.Builder()
                .add("code", code)
                .add("nickname", name)
                .build();
    }
}
