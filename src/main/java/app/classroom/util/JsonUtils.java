/*
 * Turns JSON text into objects, lists, maps and drawing-text beans through one shared Gson or
 * org.json, and loads room configuration into the global Constants fields. The Gson-based parsers
 * return null for empty input or a syntax error, printing the stack trace instead of throwing.
 * parseRoomInfo is the one method with side effects.
 */
package app.classroom.util;

import android.text.TextUtils;

import app.config4.AppConfig;
import app.util3.Constants;
import app.util3.ListSorter;
import com.google.gson.Gson;
import com.lanberio.bean.DrawTextBean;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名：JsonUtils
 */
public class JsonUtils {
    /**
     * Public and non-final, so any code can replace it. Every Gson-using method except
     * parseRoomInfo checks it for null first.
     */
    public static Gson gsonInstance;

    static {
        if (gsonInstance == null) {
            gsonInstance = new Gson();
        }
    }

    public static String toJson(Object obj) {
        String json = null;
        if (gsonInstance != null) {
            json = gsonInstance.toJson(obj);
        }
        return json;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        if (json != null && json.length() > 0 && gsonInstance != null) {
            try {
                // Malformed text is caught below and yields null, the same result as empty input,
                // so a null return does not say which case happened.
                t = gsonInstance.fromJson(json, clazz);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    public static void parseRoomInfo(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                AppConfig config = gsonInstance.fromJson(json, AppConfig.class);
                // Assigned before the URL steps, so if one of them throws, Constants.config keeps
                // the new config while PLAYBACK_URL or STATIC_SLIDES_URL keep their old values.
                Constants.config = config;

                ListSorter.sortDescending(Constants.config.commonConfig.serviceUrls);
                ListSorter.sortDescending(Constants.config.commonConfig.playbackUrls);
                // Takes entry 0 after sorting. An empty playbackUrls list throws here; the catch
                // swallows it, and the slide and native URL steps below are skipped.
                Constants.PLAYBACK_URL = Constants.config.commonConfig.playbackUrls.get(0).url;

                ListSorter.sortDescending(Constants.config.commonConfig.slideUrls);
                Constants.STATIC_SLIDES_URL = Constants.config.commonConfig.slideUrls.get(0).url;

                ListSorter.sortDescending(Constants.config.nativeConfig.hostUrls);
                ListSorter.sortDescending(Constants.config.nativeConfig.serverUrls);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getJsonString(String message, String key) {
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(key)) {
            return "";
        }
        JSONObject jsonObject = null;
        String value = "";
        try {
            jsonObject = new JSONObject(message);
            // Any JSON value becomes text: for {"n":5}, key n gives "5", and a nested object gives
            // its JSON text. A missing key throws JSONException, leaving "".
            value = jsonObject.get(key).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Null or empty json and null clazz give null. clazz is used as the element type of the list.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (clazz == null) {
            return null;
        }
        List<T> list = null;
        if (gsonInstance != null) {
            try {
                // The parameterized List type makes Gson build clazz instances as elements instead
                // of generic maps.
                list = gsonInstance.fromJson(json,
                        TypeToken.getParameterized(List.class, clazz).getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static <T> Map<String, T> fromJsonMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Map<String, T> map = null;
        if (gsonInstance != null) {
            try {
                map = gsonInstance.fromJson(json,
                        new MapTypeToken<T>().getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    public static <T> List<Map<String, T>> fromJsonListOfMaps(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<Map<String, T>> list = null;
        if (gsonInstance != null) {
            try {
                list = gsonInstance.fromJson(json,
                        new MapListTypeToken<T>().getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Expects an array laid out as text, x, y, width and height. getInt truncates numbers, so 12.7
     * becomes 12. A null array yields a bean of zeros and empty text, while any unreadable element
     * yields null.
     */
    public static DrawTextBean parseDrawText(JSONArray text) {
        double x = 0;
        double y = 0;
        double width = 0;
        double height = 0;
        String content = "";
        if (text != null) {
            try {
                content = text.getString(0);
                x = text.getInt(1);
                y = text.getInt(2);
                width = text.getInt(3);
                height = text.getInt(4);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        // The second argument is y plus height: ["hi",10,20,100,30] gives DrawTextBean(10, 50,
        // 100, 30, "hi").
        return new DrawTextBean(x, y + height, width, height, content);
    }
}
