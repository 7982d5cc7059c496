/*
 * Debounces input with two separate timestamps, one for clicks and one for key-down events. Each
 * check records the current time, so a call counts as fast when it comes under 500 ms after the
 * previous call of the same kind.
 */
package com.lordalia.stvgamesdk.plugin.utils;

/**
 * 防止按键 / 点击过快重复触发
 */
public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;
    private static long lastDownTime;

    /**
     * 距上次调用不到 500ms 返回 true
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * 按下事件单独计时
     */
    public static synchronized boolean isFastClickDown() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastDownTime < MIN_INTERVAL;
        lastDownTime = now;
        return fast;
    }
}
