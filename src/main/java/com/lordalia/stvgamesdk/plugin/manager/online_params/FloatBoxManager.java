/*
 * Reports whether the floatBox entry is among the open side-menu configs, asking MainConfigManager
 * again on each call.
 */
package com.lordalia.stvgamesdk.plugin.manager.online_params;

/**
 * 悬浮盒子（云会员等）开关，来自侧边栏配置的 floatBox 项
 */
public class FloatBoxManager {
    private static FloatBoxManager ins;

    public static synchronized FloatBoxManager getIns() {
        if (ins == null) {
            ins = new FloatBoxManager();
        }
        return ins;
    }

    public boolean isFloatBoxOpen() {
        return MainConfigManager.getIns().isConfigOpen(null, "floatBox");
    }
}
