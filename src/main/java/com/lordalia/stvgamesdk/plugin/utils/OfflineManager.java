/*
 * Asks the server once, using Launcher's app id and channel, whether the game has been taken
 * offline, and keeps the reply in a singleton for later reads. The request is asynchronous, so
 * getOffineGame stays null until the reply arrives.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.OfflineGame;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;

/**
 * 游戏停服（下线）信息：启动时查询，支付前据此判断是否禁止支付
 */
public class OfflineManager {
    private static final String TAG = "OfflineManager";
    private static OfflineManager instance;
    private OfflineGame offlineGame;

    public static synchronized OfflineManager getInstance() {
        if (instance == null) {
            instance = new OfflineManager();
        }
        return instance;
    }

    public void init() {
        Api.checkGameAppClose(String.valueOf(Launcher.mAppId), Launcher.mChannel, new JsonCallback<OfflineGame>() {
            @Override
            public void onResponse(OfflineGame response) {
                // A null reply overwrites any earlier result.
                offlineGame = response;
                LOG.i(TAG, "payStatus: " + (response == null ? null : response.getPayStatus()));
            }

            @Override
            public void onError(Exception e) {
                // On failure the earlier result, or null, is kept.
                LOG.i(TAG, "checkGameAppClose error: " + e.getMessage());
            }
        });
    }

    /**
     * 未查询到时为 null
     */
    public OfflineGame getOffineGame() {
        return offlineGame;
    }
}
