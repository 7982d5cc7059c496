/*
 * Singleton stub: hide only logs, and getInstance ignores its context argument.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;

/**
 * 登录后显示在游戏画面上的用户名。本插件不在游戏画面上显示用户名，移除时没有要移除的
 */
public class UserNameManager {
    private static UserNameManager instance;

    public static synchronized UserNameManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserNameManager();
        }
        return instance;
    }

    /**
     * 移除用户名显示
     */
    public void hide() {
        LOG.i("UserNameManager", "hide");
    }
}
