/*
 * Reads device facts on demand from Android services: memory figures as "NMB" strings, the host's
 * application label and the current orientation. Both memory getters take their snapshot from one
 * shared helper, and every method needs a non-null context.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

/**
 * 设备状态：内存、方向、应用名
 */
public class DeviceState {

    /**
     * 总内存，单位 MB
     */
    public static String getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = getMemoryInfo(context);
        // Converts bytes to whole megabytes by integer division, so 3221225472 bytes gives
        // "3072MB"; the result is an empty string when the service is unavailable.
        return info == null ? "" : (info.totalMem / 1024 / 1024) + "MB";
    }

    /**
     * 可用内存，单位 MB
     */
    public static String getFreeMemory(Context context) {
        ActivityManager.MemoryInfo info = getMemoryInfo(context);
        return info == null ? "" : (info.availMem / 1024 / 1024) + "MB";
    }

    /**
     * Returns null when the activity service is missing, and the callers turn that into an empty
     * string; each call takes a fresh snapshot.
     */
    private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    /**
     * 宿主应用名
     */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // The package manager falls back to the package name when no label is set, so the result
        // is empty only when the info or the label is null.
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static int getOrientation(Context context) {
        // Returns one of the Configuration.ORIENTATION_* values.
        return context.getResources().getConfiguration().orientation;
    }

    public static boolean isPortrait(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
    }
}
