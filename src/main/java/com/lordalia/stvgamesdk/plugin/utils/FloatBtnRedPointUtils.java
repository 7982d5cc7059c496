/*
 * Persists the floating button's red-dot flag through PreferenceUitl under one fixed key. It works
 * from a singleton bound to the application context, which is recreated when a different
 * application context arrives.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;

/**
 * 悬浮按钮红点标记，存在偏好里
 */
public class FloatBtnRedPointUtils {
    private static final String KEY_RED_FLAG = "float_btn_red_flag";
    private static FloatBtnRedPointUtils instance;
    private final Context mContext;

    private FloatBtnRedPointUtils(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FloatBtnRedPointUtils getInstance(Context context) {
        if (instance == null || (context != null && instance.mContext != context.getApplicationContext())) {
            instance = new FloatBtnRedPointUtils(context);
        }
        return instance;
    }

    public void setRedFlag(boolean show) {
        // This only writes the flag; any reader must use the same key through PreferenceUitl.
        PreferenceUitl.getInstance(mContext).saveBoolean(KEY_RED_FLAG, show);
    }
}
