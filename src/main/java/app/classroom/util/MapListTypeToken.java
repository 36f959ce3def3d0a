package app.classroom.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Captures List<Map<String, T>> as a generic type for JSON parsing.
 */
public class MapListTypeToken<T> extends TypeToken<List<Map<String, T>>> {
}
