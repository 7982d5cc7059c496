/*
 * Launches an external QR scanner through an implicit intent, and shows a toast instead when no
 * app on the device handles the scan action.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 调起扫码
 */
public class ScannerUtil {
    private static final int REQUEST_CODE_SCAN = 0x51;
    private static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

    /**
     * 调起设备上的扫码应用，结果回到 activity 的 onActivityResult(REQUEST_CODE_SCAN, ...)；没有扫码应用时提示
     */
    public static void intentScanner(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(ACTION_SCAN);
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        // Checking resolveActivity first prevents the ActivityNotFoundException that
        // startActivityForResult would otherwise throw.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.show(activity, "未找到可用的扫码应用");
            return;
        }
        activity.startActivityForResult(intent, REQUEST_CODE_SCAN);
    }
}
