/*
 * Holds the SDK version code and name as non-final statics, which can be reassigned.
 */
package com.lordalia.stvgamesdk.plugin.constant;

/**
 * 用于存放和SDK版本号相关的常量
 */
public class PluginConstants {

    /**
     * sdk版本号
     */
    public static int SDK_VERSION_CODE = 1104;
    public static String SDK_VERSION_NAME = "1.1.0.4";
}
