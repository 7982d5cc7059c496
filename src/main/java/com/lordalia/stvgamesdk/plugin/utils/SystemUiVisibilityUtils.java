/*
 * Hides the navigation bar of a window in sticky immersive mode.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.view.View;
import android.view.Window;

/**
 * 系统栏显示控制
 */
public class SystemUiVisibilityUtils {

    /**
     * 隐藏虚拟按键（沉浸式，滑出后自动隐藏）
     */
    public static void hideNavagationBar(Window window) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // The LAYOUT_ flags lay content out as if the bar were already hidden, so the layout does
        // not jump when a swipe brings the bar back.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
