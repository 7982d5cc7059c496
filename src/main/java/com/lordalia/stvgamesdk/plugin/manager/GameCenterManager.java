/*
 * Lazily created singleton holding the current app id, which reads 0 until setCurrentAppid is
 * called. isStarting always returns false.
 */
package com.lordalia.stvgamesdk.plugin.manager;

/**
 * 当前运行的游戏：启动时记录宿主传入的 appId；云游戏厅启动游戏的状态在本插件中始终为未启动
 */
public class GameCenterManager {
    private static GameCenterManager instance;
    private int currentAppid;

    public static synchronized GameCenterManager getInstance() {
        if (instance == null) {
            instance = new GameCenterManager();
        }
        return instance;
    }

    public void setCurrentAppid(int appId) {
        currentAppid = appId;
    }

    public int getCurrentAppid() {
        return currentAppid;
    }

    /**
     * 游戏厅是否正在启动游戏；本插件不是云游戏厅，始终为 false
     */
    public boolean isStarting() {
        return false;
    }
}
