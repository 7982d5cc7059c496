/*
 * Requests, in one dialog, only those permissions the activity does not already hold.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限
 */
public class PermissionUtils {

    /**
     * 申请其中还没有授予的权限，结果回到 activity 的 onRequestPermissionsResult(requestCode, ...)
     */
    public static void checkAndRequestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        // Before Android 6.0 permissions are granted at install time, so nothing is requested.
        if (activity == null || permissions == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When every permission is already granted, no request is made and no result callback
        // arrives.
        if (!denied.isEmpty()) {
            LOG.i("PermissionUtils", "request " + denied);
            activity.requestPermissions(denied.toArray(new String[0]), requestCode);
        }
    }
}
