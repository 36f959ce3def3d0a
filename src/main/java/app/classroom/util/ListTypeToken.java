package app.classroom.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<T> as a generic type for JSON parsing.
 */
public class ListTypeToken<T> extends TypeToken<List<T>> {
}
