// Part of the backend stand-in (stubs/server): one incoming request with its parameters.
// The app sends the same kind of values as a query string (Retrofit @QueryMap), a form body
// (@FieldMap) or a JSON body (@Body Map), depending on the interface; all three are merged
// into one case-insensitive parameter map, body values over query values.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings("unchecked")
public final class Request {

    public final String method;
    public final String host;
    public final String path;
    public final String body;
    /** The body as it came (an uploaded file), and the request's headers. */
    public final byte[] bytes;
    public final com.sun.net.httpserver.Headers headers;
    public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        host = hostHeader == null ? "" : hostHeader;
        path = exchange.getRequestURI().getRawPath();
        parseForm(exchange.getRequestURI().getRawQuery());
        headers = exchange.getRequestHeaders();
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        body = new String(bytes, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String trimmed = body.trim();
        if (trimmed.startsWith("{")) {
            Object parsed = Json.parse(trimmed);
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) parsed).entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }
                params.put(entry.getKey(), value instanceof String ? (String) value : Json.write(value));
            }
        } else if (type != null && type.contains("application/x-www-form-urlencoded")) {
            parseForm(body);
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The first non-empty value among the given parameter names, or null. */
    public String get(String... names) {
        for (String name : names) {
            String value = params.get(name);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    /** The parameter as an int, or the fallback when it is missing or not a number. */
    public int getInt(int fallback, String... names) {
        String value = get(names);
        if (value == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
