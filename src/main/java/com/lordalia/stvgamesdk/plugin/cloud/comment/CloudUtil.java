package com.lordalia.stvgamesdk.plugin.cloud.comment;

import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 云游戏运行环境判断。本插件是本地包，不是云端包也不是流应用：各判断为 false，分包属性为空
 */
public class CloudUtil {
    private static final String TAG = "CloudUtil";

    public static boolean isCloud() {
        return false;
    }

    public static boolean isStreamApp() {
        return false;
    }

    /**
     * 云分包属性（如 sub_pack_stream）
     */
    public static String getCloudPropert() {
        return "";
    }

    /**
     * 盒子云属性（如 appbox）
     */
    public static String getBoxCloudProp() {
        return "";
    }

    /**
     * 虚拟层支付是否支持小数价格
     */
    public static boolean isSupprotDoublePrice() {
        return false;
    }

    public static void clearSdkType() {
        LOG.i(TAG, "clearSdkType: local package, nothing to clear");
    }
}
