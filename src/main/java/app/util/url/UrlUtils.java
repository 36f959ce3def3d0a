/*
 * Turns the query part of a link into a map of decoded names and values. The class keeps no state.
 */
package app.util.url;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 链接参数解析
 */
public class UrlUtils {

    /**
     * The query parameters of a link, e.g. "https://a.example/p?AndroidJump=UserBuyActivity&vn=2"
     * gives {AndroidJump=UserBuyActivity, vn=2}; values are URL-decoded. A link without a query
     * gives an empty map; a name without "=" maps to "".
     */
    public static Map<String, String> parseParams(String url) {
        Map<String, String> params = new HashMap<>();
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        // Everything after the first '?' is the query, and any '#' fragment is cut off, so
        // "p?a=1#top" leaves the query "a=1".
        String query = url.substring(start + 1);
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String pair : query.split("&")) {
            // Empty pieces from "&&" or a trailing "&" are skipped, so nothing is stored under the
            // name "".
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // Only the first '=' splits, so "k=a=b" maps k to "a=b". A repeated name keeps its
            // last value because put overwrites.
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                // URLDecoder also turns '+' into a space. A bad escape such as "%zz" throws
                // IllegalArgumentException, which this catch does not cover.
                params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                params.put(name, value);
            }
        }
        return params;
    }
}
