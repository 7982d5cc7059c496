/*
 * Decides once whether the device is a touch phone or a remote-driven TV or box, and caches the
 * answer in a static tri-state flag. isPhone and isTvOption read that flag, and isPhone
 * initialises it lazily if initDeviceType was never called. The class also gives the longer screen
 * side, measured through DisplayHelper.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 设备类型（手机 / 电视）与屏幕尺寸
 */
public class DensityUtil {
    private static final String TAG = "DensityUtil";
    /**
     * 屏幕长边像素
     */
    public static int screenWidth;
    /**
     * null 表示还没判断过
     */
    private static Boolean phone;

    /**
     * 启动时判断一次设备类型：电视 UI 模式或无触屏的是电视，其余是手机
     */
    public static void initDeviceType(Context context) {
        if (context == null) {
            return;
        }
        Configuration config = context.getResources().getConfiguration();
        // uiMode packs the UI type and the night bits together, so the type is masked out before
        // it is compared.
        boolean tvMode = (config.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
        // For example, a box that reports a normal UI mode but has no touchscreen gets false, so
        // it is treated as TV as well.
        phone = !tvMode && config.touchscreen != Configuration.TOUCHSCREEN_NOTOUCH;
        LOG.i(TAG, "isPhone:" + phone);
    }

    /**
     * 是否手机；context 可为 null，此时用启动时的判断结果
     */
    public static boolean isPhone(Context context) {
        // With no cached result and no context the answer is false, so the caller gets TV
        // behaviour until a context is supplied.
        if (phone == null) {
            if (context == null) {
                return false;
            }
            initDeviceType(context);
        }
        return phone;
    }

    /**
     * 是否遥控器操作（电视 / 盒子）
     */
    public static boolean isTvOption(Context context) {
        return !isPhone(context);
    }

    /**
     * 屏幕长边像素
     */
    public static int getScreenLargeSize(Context context) {
        int[] size = DisplayHelper.getRealScreenSize(context);
        // The result does not depend on orientation: 1080x1920 and 1920x1080 both give 1920.
        return Math.max(size[0], size[1]);
    }
}
