/*
 * Static helpers for the menu key: one recognizes its release, and the other opens the user center
 * once Launcher has a login and a context.
 */
package com.lordalia.stvgamesdk.plugin.interceptor;

import android.view.KeyEvent;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.windows.UserCenterDialog;

/**
 * 菜单键处理：菜单键打开用户中心
 */
public class KeyEventInvocationHandler {
    private static final String TAG = "KeyEventInvocationHandler";

    /**
     * 一次菜单键（按键抬起）
     */
    public static boolean isKeyEventMenu(KeyEvent event) {
        // Only ACTION_UP counts, so one press and release opens the center once rather than on
        // both the down and the up event.
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_MENU
                && event.getAction() == KeyEvent.ACTION_UP;
    }

    /**
     * 打开用户中心；插件还没初始化完（initLauncher 之前）时不处理
     */
    public static void onMenuClickedUserCenter() {
        Launcher launcher = Launcher.getInstance();
        // If any of the three is missing, the call only logs and returns.
        if (launcher == null || launcher.getUserLogin() == null || launcher.getContext() == null) {
            LOG.i(TAG, "launcher not ready");
            return;
        }
        LOG.i(TAG, "menu -> user center");
        UserCenterDialog.showUserCenter(launcher.getContext());
    }
}
