/*
 * Wraps one private SharedPreferences file behind a singleton bound to the application context,
 * with typed getters that take defaults and savers that write asynchronously. getInstance rebuilds
 * the wrapper when the application context changes and reuses the existing one when given null.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装
 */
public class PreferenceUitl {
    private static final String SP_NAME = "stv_plugin_sp";
    private static PreferenceUitl instance;
    /**
     * Kept so getInstance can detect a change of application context.
     */
    private final Context appContext;
    private final SharedPreferences sp;

    private PreferenceUitl(Context appContext) {
        this.appContext = appContext;
        sp = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 应用换了（宿主重新启动插件）时重新取；context 为 null 时沿用已有实例
     */
    public static synchronized PreferenceUitl getInstance(Context context) {
        if (context == null && instance != null) {
            return instance;
        }
        // Uses the given context itself when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) {
            instance = new PreferenceUitl(app);
        }
        return instance;
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp.edit().putInt(key, value).apply();
    }

    public void saveLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
