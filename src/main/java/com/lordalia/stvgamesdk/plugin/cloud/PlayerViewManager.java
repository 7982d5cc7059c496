/*
 * Sends cloud-player notifications (player init, logout success or failure, pay result, stop game)
 * to the cloud host as JSON event messages. Each public method builds an event name and a value
 * map and passes them to send. send drops the message unless CloudUtil reports a cloud package.
 * Otherwise it serializes an ApiEventMsg with GsonUtil and hands the JSON to the IPCServer
 * singleton.
 */
package com.lordalia.stvgamesdk.plugin.cloud;

import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 云端播放器（流应用）的通知：登出、支付结果、结束游戏，只在云端包中发给云端宿主
 */
public class PlayerViewManager {
    private static PlayerViewManager instance;

    public static synchronized PlayerViewManager getInstance() {
        if (instance == null) {
            instance = new PlayerViewManager();
        }
        return instance;
    }

    public void init() {
        send("playerInit", new HashMap<String, Object>());
    }

    public void sendLogoutSuccess() {
        send("logoutSuccess", new HashMap<String, Object>());
    }

    public void sendLogoutFailure() {
        send("logoutFailure", new HashMap<String, Object>());
    }

    /**
     * The value map carries exactly the three keys type, code and msg; msg may be null and is put
     * in as it is.
     */
    public void sendPayResult(int type, int code, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("code", code);
        map.put("msg", msg);
        send("payResult", map);
    }

    public void stopGame() {
        send("stopGame", new HashMap<String, Object>());
    }

    private void send(String event, Map<String, Object> value) {
        // Checked on every send, so outside a cloud package every method here does nothing.
        if (!CloudUtil.isCloud()) {
            return;
        }
        ApiEventMsg msg = new ApiEventMsg(event);
        msg.setValue(value);
        IPCServer.getInstance().sendMessage(GsonUtil.bean2Json(msg));
    }
}
