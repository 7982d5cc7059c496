/*
 * Wraps android.util.Log so that info, debug, warning and CC messages print only when the static
 * DEBUG flag is set, while errors always print. initLog sets the flag from the host's debuggable
 * bit, so calls made before it stay silent.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * 日志工具，DEBUG 为 true 时才输出（宿主 apk 可调试时打开）
 */
public class LOG {
    private static final String CC_TAG = "CC";
    /**
     * Public and mutable, so any code can switch logging on or off at runtime.
     */
    public static boolean DEBUG = false;

    /**
     * 根据宿主应用是否可调试决定是否输出日志
     */
    public static void initLog(Context context) {
        if (context == null || context.getApplicationInfo() == null) {
            return;
        }
        DEBUG = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // Log.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    /**
     * 错误日志总是输出
     */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * 调试用的临时日志，固定 TAG
     */
    public static void CC(String msg) {
        if (DEBUG) {
            // Logged at debug level under the shared "CC" tag.
            Log.d(CC_TAG, String.valueOf(msg));
        }
    }
}
