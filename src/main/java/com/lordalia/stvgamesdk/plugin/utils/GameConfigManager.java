/*
 * Holds the set of module keys that are switched off for this game. checkGameConfig asks the
 * server, using the app id and channel from Launcher, and replaces the set from the response;
 * isModuleClosed reads it. Both work under the set's own lock because the callback may run on
 * another thread. Until a response arrives, every key reads as open.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.app.Activity;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 游戏配置：查询本游戏关闭的功能模块，关闭的模块不出现在用户中心菜单
 */
public class GameConfigManager {
    private static final String TAG = "GameConfigManager";
    private static GameConfigManager instance;
    private final Set<String> closedModules = new HashSet<>();

    public static synchronized GameConfigManager getInstance() {
        if (instance == null) {
            instance = new GameConfigManager();
        }
        return instance;
    }

    /**
     * Empties the set so no stale keys survive a re-init; this step runs without the lock.
     */
    public void init(Activity activity) {
        closedModules.clear();
        LOG.i(TAG, "init " + activity.getClass().getSimpleName());
    }

    public void checkGameConfig() {
        Api.getGameClosedModule(String.valueOf(Launcher.mAppId), Launcher.mChannel, new JsonCallback<List<String>>() {
            @Override
            public void onResponse(List<String> response) {
                // The set is cleared and refilled inside one lock so readers never see a
                // half-built set; a null list leaves it empty.
                synchronized (closedModules) {
                    closedModules.clear();
                    if (response != null) {
                        closedModules.addAll(response);
                    }
                }
                LOG.i(TAG, "closed modules: " + closedModules);
            }

            @Override
            public void onError(Exception e) {
                // On failure the previous set is kept.
                LOG.i(TAG, "checkGameConfig error: " + e.getMessage());
            }
        });
    }

    public boolean isModuleClosed(String key) {
        synchronized (closedModules) {
            return closedModules.contains(key);
        }
    }
}
