/*
 * Singleton sink for messages meant for the game engine; sendMessage only logs each message under
 * its tag and forwards nothing.
 */
package com.lordalia.stvgamesdk.plugin.engine;

import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 游戏引擎侧：插件发给游戏的消息（登录状态、系统版本等）；本插件没有引擎，消息只记日志
 */
public class GameEngine {
    private static final String TAG = "GameEngine";
    private static GameEngine instance;

    public static synchronized GameEngine getInstance() {
        if (instance == null) {
            instance = new GameEngine();
        }
        return instance;
    }

    public void sendMessage(String message) {
        LOG.i(TAG, "message: " + message);
    }
}
