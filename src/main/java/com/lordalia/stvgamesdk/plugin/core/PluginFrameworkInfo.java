package com.lordalia.stvgamesdk.plugin.core;

/**
 * 插件框架（ysdk bridge）信息
 */
public class PluginFrameworkInfo {
    /**
     * 本插件对应的 ysdk bridge 框架版本
     */
    private static final int FRAMEWORK_VERSION = 206;

    /**
     * The value is a compile-time constant and is the same on every call.
     */
    public static int getFrameworkVersion() {
        return FRAMEWORK_VERSION;
    }
}
