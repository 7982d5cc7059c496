package com.lordalia.stvgamesdk.plugin.engine;

import com.lordalia.stvgamesdk.plugin.utils.LOG;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * 游戏引擎侧的状态：合并插件发给游戏的 JSON 消息（登录状态、系统版本等），非 JSON 消息只记日志
 */
public class GameEngine {
    private static final String TAG = "GameEngine";
    private static GameEngine instance;
    private final JSONObject state = new JSONObject();

    public static synchronized GameEngine getInstance() {
        if (instance == null) {
            instance = new GameEngine();
        }
        return instance;
    }

    public synchronized void sendMessage(String message) {
        try {
            JSONObject object = new JSONObject(message);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                state.put(key, object.get(key));
            }
            LOG.i(TAG, "engine state: " + state);
        } catch (Exception e) {
            LOG.i(TAG, "message: " + message);
        }
    }
}
