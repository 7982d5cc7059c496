/*
 * Reads cloud-run flags and attributes from Android system properties. Flag methods compare the
 * property to "1", and attribute methods return the raw string. All of them go through
 * getProperty, which yields an empty string when the property is unset or cannot be read. Only the
 * SDK type is cached, in a static field.
 */
package com.lordalia.stvgamesdk.plugin.cloud.comment;

import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 云游戏运行环境判断。云端宿主以 Android 系统属性告知运行方式（属性名都在下面）；
 * 没有设置时是本地包：各判断为 false，分包属性为空
 */
public class CloudUtil {
    private static final String TAG = "CloudUtil";
    /** 云端包，值为 1 */
    public static final String PROP_CLOUD = "stvgame.cloud.package";
    /** 流应用，值为 1 */
    public static final String PROP_STREAM_APP = "stvgame.cloud.stream_app";
    /** 云分包属性，如 sub_pack_stream */
    public static final String PROP_SUB_PACK = "stvgame.cloud.sub_pack";
    /** 盒子云属性，如 appbox */
    public static final String PROP_BOX = "stvgame.cloud.box";
    /** 虚拟层支付支持小数价格，值为 1 */
    public static final String PROP_DOUBLE_PRICE = "stvgame.cloud.double_price";
    /** 云 SDK 类型：privilin、ali、yuntian */
    public static final String PROP_SDK_TYPE = "stvgame.cloud.sdk_type";
    private static String sdkType;

    public static boolean isCloud() {
        return "1".equals(getProperty(PROP_CLOUD));
    }

    public static boolean isStreamApp() {
        return "1".equals(getProperty(PROP_STREAM_APP));
    }

    /**
     * 云分包属性（如 sub_pack_stream）
     */
    public static String getCloudPropert() {
        return getProperty(PROP_SUB_PACK);
    }

    /**
     * 盒子云属性（如 appbox）
     */
    public static String getBoxCloudProp() {
        return getProperty(PROP_BOX);
    }

    /**
     * 虚拟层支付是否支持小数价格
     */
    public static boolean isSupprotDoublePrice() {
        return "1".equals(getProperty(PROP_DOUBLE_PRICE));
    }

    /**
     * 云 SDK 类型，第一次读取后保留，直到 clearSdkType
     */
    public static String getSdkType() {
        // The cache holds only a non-empty value, so while the property is empty it is read again
        // on every call.
        if (TextUtils.isEmpty(sdkType)) {
            sdkType = getProperty(PROP_SDK_TYPE);
        }
        return sdkType;
    }

    /**
     * After this, the next getSdkType call reads the property again.
     */
    public static void clearSdkType() {
        LOG.i(TAG, "clearSdkType: " + sdkType);
        sdkType = null;
    }

    private static String getProperty(String name) {
        try {
            // SystemProperties is not public API, so it is reached by reflection; any failure,
            // including a missing class or method, is logged and turns into an empty string.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // get is a static method, hence the null receiver; the empty default comes back for an
            // unset property.
            String value = (String) properties.getMethod("get", String.class, String.class).invoke(null, name, "");
            return value == null ? "" : value;
        } catch (Throwable e) {
            LOG.i(TAG, "getProperty " + name + ": " + e.getMessage());
            return "";
        }
    }
}
