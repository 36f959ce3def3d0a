package app.util3;

import com.google.gson.reflect.TypeToken;

/**
 * Adds no members; it only gives TypeToken a distinct final subtype.
 */
public final class ImageRequestPlaceholderB extends TypeToken {
}
