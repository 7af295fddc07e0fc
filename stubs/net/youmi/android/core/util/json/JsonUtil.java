// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.core.util.json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通过org.json读取json，读不到时返回给定的默认值
 */
public class JsonUtil {

    public static JSONObject parseObject(String jsonString) {
        try {
            return new JSONObject(jsonString);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
        try {
            return jsonObject.getInt(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long getLong(JSONObject jsonObject, String key, long defaultValue) {
        try {
            return jsonObject.getLong(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean getBoolean(JSONObject jsonObject, String key, boolean defaultValue) {
        try {
            return jsonObject.getBoolean(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getString(JSONObject jsonObject, String key, String defaultValue) {
        try {
            return jsonObject.getString(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getString(JSONArray jsonArray, int index, String defaultValue) {
        try {
            return jsonArray.getString(index);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static JSONArray getJsonArray(JSONObject jsonObject, String key, JSONArray defaultValue) {
        try {
            return jsonObject.getJSONArray(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static JSONObject getJsonObject(JSONArray jsonArray, int index, JSONObject defaultValue) {
        try {
            return jsonArray.getJSONObject(index);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
