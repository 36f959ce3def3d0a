// Stand-in for the anti-hijack SDK's small JSON object (com.misarel.antihijack.base.json): named values
// of one window or of the watcher's settings, with typed reads that fall back to a default.
package com.misarel.antihijack.base.json;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObject {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Object remove(String key) {
        return values.remove(key);
    }

    public int size() {
        return values.size();
    }

    public boolean optBoolean(String key, boolean fallback) {
        Object value = values.get(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).intValue() != 0;
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return fallback;
    }

    public long optLong(String key, long fallback) {
        Object value = values.get(key);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
