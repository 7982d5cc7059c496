/*
 * Converts objects to and from JSON with one shared Gson instance, which Gson allows to be used
 * across threads; parsing returns null instead of throwing.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtil {
    private static final String TAG = "GsonUtil";
    private static final Gson gson = new Gson();

    public static String bean2Json(Object bean) {
        return gson.toJson(bean);
    }

    /**
     * 解析失败返回 null
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            // An empty string also yields null here.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            LOG.e(TAG, "parseJsonToBean " + clazz.getSimpleName() + " failed: " + e.getMessage());
            return null;
        }
    }
}
