package com.lordalia.stvgamesdk.plugin.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 登录后显示在游戏画面上的用户名
 */
public class UserNameManager {
    private static UserNameManager instance;
    private View nameView;

    private UserNameManager(Context context) {
    }

    public static synchronized UserNameManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserNameManager(context);
        }
        return instance;
    }

    /**
     * 移除用户名显示
     */
    public void hide() {
        final View view = nameView;
        nameView = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });
        }
    }
}
