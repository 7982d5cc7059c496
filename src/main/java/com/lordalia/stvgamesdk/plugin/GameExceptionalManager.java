/*
 * Holds one lazily created, process-wide manager that stores the game Activity passed to zhyhcInit
 * and logs it. Each later call replaces the stored reference.
 */
package com.lordalia.stvgamesdk.plugin;

import android.app.Activity;

import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 游戏异常管理
 */
public class GameExceptionalManager {
    private static final String TAG = "GameExceptionalManager";
    private static GameExceptionalManager instance;
    private Activity activity;

    /**
     * Being synchronized makes the null check and the creation atomic, so concurrent first calls
     * still share one instance.
     */
    public static synchronized GameExceptionalManager getInstance() {
        if (instance == null) {
            instance = new GameExceptionalManager();
        }
        return instance;
    }

    /**
     * 启动时记下当前游戏 activity
     */
    public void zhyhcInit(Activity activity) {
        this.activity = activity;
        LOG.i(TAG, "zhyhcInit:" + activity);
    }
}
