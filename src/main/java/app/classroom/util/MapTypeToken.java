package app.classroom.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Captures Map<String, T> as a generic type for JSON parsing.
 */
public class MapTypeToken<T> extends TypeToken<Map<String, T>> {
}
