package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    /**
     * All reads and writes go to this single private preferences file.
     */
    public static String PREFS_NAME = "TrineaAndroidCommon";
    public static String UNIQUE_ID_KEY = "PHONE_UNIUQUE_ID";

    public PreferenceUtils() {
        // Thrown so the class is only used through its static methods.
        throw new AssertionError();
    }

	/*
     * we use mPreference file 'TrineaAndroidCommon'
	 */

    /**
     * put string preferences
     *
     * @param context
     * @param key     The name of the preference to modify
     * @param value   The new value for the preference
     * @return True if the new values were successfully written to persistent storage
     */
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously and reports whether the write reached storage; avoid on the
        // main thread for big values.
        return editor.commit();
    }

    /**
     * get string preferences
     *
     * @param context      context
     * @param key          The name of the preference to retrieve
     * @return The value if it exists, or null.  Throws ClassCastException if there is a
     * preference with this name that is not a String
     */
    public static String getString(Context context, String key) {
        // Returns null when the key is missing.
        return getStringOrDefault(context, key, null);
    }

    /**
     * get string preferences
     *
     * @param context      context
     * @param key          The name of the preference to retrieve
     * @param defaultValue Value to return if this preference does not exist.
     * @return The value if it exists, or defValue.  Throws ClassCastException if there is a
     * preference with this name that is not a String
     */
    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        // A stored value that is not a String makes getString throw ClassCastException.
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        return settings.getString(key, defaultValue);
    }
}
