package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;

/**
 * 登录前的游戏资源升级（只对指定游戏）。本插件不带资源包，检查直接完成
 */
public class ResUpgradeManager {
    private static final String TAG = "ResUpgradeManager";
    private static ResUpgradeManager instance;
    /**
     * Only stored and logged; no decision here depends on it.
     */
    private int registerDistance;
    private OnCheckListener onCheckListener;

    public interface OnCheckListener {
        void onComplete();
    }

    public static synchronized ResUpgradeManager getInstance() {
        if (instance == null) {
            instance = new ResUpgradeManager();
        }
        return instance;
    }

    public void init(Context context) {
        LOG.i(TAG, "init");
    }

    public void setRegisterDistance(int registerDistance) {
        this.registerDistance = registerDistance;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Completes synchronously on the caller's thread. The listener must be set before this call,
     * otherwise nothing is notified.
     */
    public void checkUpdate() {
        LOG.i(TAG, "checkUpdate registerDistance:" + registerDistance + " no resource package");
        if (onCheckListener != null) {
            onCheckListener.onComplete();
        }
    }
}
