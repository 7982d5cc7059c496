/*
 * Message sent from the plugin to the host as JSON. pushCloseGame builds one with type closeGame,
 * serialises it with GsonUtil and passes it to the host's SDKInterface. When the launcher or its
 * interface is absent, the push is logged and dropped. Any Throwable from the host call is caught
 * and logged, so a host failure never reaches the caller.
 */
package com.lordalia.stvgamesdk.plugin.bean;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.ysdk.bridge.SDKInterface;

/**
 * 插件发给宿主模块的消息（JSON，经 SDKInterface.onPluginMessage 送达）
 */
public class PluginMessage {

    public static final String TYPE_CLOSE_GAME = "closeGame";

    private String type;

    public PluginMessage(String type) {
        this.type = type;
    }

    /**
     * 通知宿主模块关闭游戏 Activity
     */
    public static void pushCloseGame() {
        Launcher launcher = Launcher.getInstance();
        SDKInterface sdkInterface = launcher == null ? null : launcher.getSdkInterface();
        if (sdkInterface == null) {
            LOG.i("PluginMessage", "pushCloseGame: no host interface");
            return;
        }
        try {
            sdkInterface.onPluginMessage(GsonUtil.bean2Json(new PluginMessage(TYPE_CLOSE_GAME)));
        } catch (Throwable e) {
            LOG.e("PluginMessage", "pushCloseGame: " + e.getMessage());
        }
    }
}
