/*
 * Assorted helpers: string truncation, a channel-based check for forced payment routing, and a
 * one-shot read of the device's last known coordinates into static fields. initLocationInfo needs
 * Launcher.activity to be set and at least one location permission; otherwise the fields keep
 * their previous values.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.lordalia.stvgamesdk.plugin.Launcher;

/**
 * 通用工具
 */
public class Utils {
    private static final String TAG = "Utils";
    /**
     * 最近一次取到的经纬度，取不到为空串
     */
    public static String latitude = "";
    /**
     * Updated together with latitude, so both are empty or both come from the same Location.
     */
    public static String longitude = "";

    /**
     * 截取前 limit 个字符，null 返回空串
     */
    public static String getlimitString(String str, int limit) {
        if (str == null) {
            return "";
        }
        // Example: abcdef with limit 3 gives abc. A limit at or above the length returns str
        // itself.
        return str.length() > limit ? str.substring(0, limit) : str;
    }

    /**
     * 在线参数 force_use_xiaoy 里列出的渠道（逗号分隔，不区分大小写）强制使用小Y支付
     */
    public static boolean useXiaoYPay(Context context) {
        // The context argument plays no part; ChannelUtils decides from the named online
        // parameter.
        return ChannelUtils.isCurrentChannelIn("force_use_xiaoy");
    }

    /**
     * 初始化经纬度：有定位权限时取最近一次已知位置
     */
    public static void initLocationInfo() {
        Context context = Launcher.activity;
        if (context == null) {
            return;
        }
        try {
            // Either the coarse or the fine permission is enough; the method returns early only
            // when both are denied.
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                LOG.i(TAG, "no location permission");
                return;
            }
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return;
            }
            Location best = null;
            // getProviders(true) lists only enabled providers, and the newest fix by timestamp
            // wins. For example, a network fix from 10 s ago beats a GPS fix from 5 min ago.
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                latitude = String.valueOf(best.getLatitude());
                longitude = String.valueOf(best.getLongitude());
            }
            LOG.i(TAG, "location:" + latitude + "," + longitude);
        } catch (Exception e) {
            LOG.e(TAG, "initLocationInfo failed: " + e.getMessage());
        }
    }
}
