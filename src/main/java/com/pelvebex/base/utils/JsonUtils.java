/*
 * Converts objects to JSON with one shared Gson and checks whether text is a JSON object or array.
 * It also indents valid JSON for display and turns form-style key=value text into a JSONObject.
 */
package com.pelvebex.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 转换与格式化
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 以 JSON 对象或数组开头并能解析时为 true
     */
    public static boolean checkNormalJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String trimmed = text.trim();
        try {
            // Only the first character after trimming picks the parser.
            if (trimmed.startsWith("{")) {
                new JSONObject(trimmed);
                return true;
            } else if (trimmed.startsWith("[")) {
                new JSONArray(trimmed);
                return true;
            }
        } catch (JSONException ignored) {
        }
        return false;
    }

    /**
     * 把 "a=1&b=2" 形式的表单文本放入 jsonObject，返回其 JSON 文本
     */
    public static String kvConvertJson(JSONObject jsonObject, String kvText) {
        if (!TextUtils.isEmpty(kvText)) {
            // No URL decoding is done and every value stays a string: "a=1&&b" gives
            // {"a":"1","b":""}. A repeated key keeps its last value.
            for (String pair : kvText.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    // Writes into the caller's object in place, so its existing keys are
                    // overwritten.
                    jsonObject.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonObject.toString();
    }

    /**
     * 缩进格式化 JSON 文本，不是 JSON 时原样返回
     */
    public static String formatJson(String json) {
        if (!checkNormalJson(json)) {
            return json;
        }
        String trimmed = json.trim();
        try {
            // Uses two-space indentation. On failure, the original untrimmed text is returned.
            return trimmed.startsWith("{") ? new JSONObject(trimmed).toString(2) : new JSONArray(trimmed).toString(2);
        } catch (JSONException e) {
            return json;
        }
    }
}
