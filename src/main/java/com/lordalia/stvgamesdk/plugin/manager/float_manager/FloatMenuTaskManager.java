/*
 * Drives the menu-bar marquee on the main thread. setMarqueeData stores the content, and
 * startPollingMarquee shows it at once and then reposts itself every intervalTime seconds;
 * stopPolling cancels it. All scheduling goes through one main-looper Handler and one Runnable, so
 * at most one repeat is pending. onGamePadConnected shows the menu bar once and leaves the
 * schedule alone.
 */
package com.lordalia.stvgamesdk.plugin.manager.float_manager;

import android.os.Handler;
import android.os.Looper;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.MarqueeBean;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.MenubarManager;

/**
 * 悬浮菜单的定时任务：菜单栏跑马灯（flag 1）按间隔轮播；手柄接入时提示菜单键
 */
public class FloatMenuTaskManager {
    private static final String TAG = "FloatMenuTaskManager";
    private static FloatMenuTaskManager instance;
    /**
     * Bound to the main looper, so the repeats touch views on the UI thread whichever thread
     * started polling.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MarqueeBean.MarqueeBeanData marqueeData;

    private final Runnable marqueeRunnable = new Runnable() {
        @Override
        public void run() {
            // Missing data or a missing activity ends the chain with no repost, and polling must
            // then be started again.
            if (marqueeData == null || Launcher.activity == null) {
                return;
            }
            MenubarManager.setMarqueeContent(marqueeData);
            MenubarManager.getInstance(Launcher.activity).showMenuBar();
            // 间隔不大于 0 时只显示一次
            if (marqueeData.getIntervalTime() > 0) {
                // Seconds are converted to milliseconds, for example 30 becomes 30000 ms.
                handler.postDelayed(this, marqueeData.getIntervalTime() * 1000L);
            }
        }
    };

    public static synchronized FloatMenuTaskManager getInstance() {
        if (instance == null) {
            instance = new FloatMenuTaskManager();
        }
        return instance;
    }

    public void setMarqueeData(MarqueeBean.MarqueeBeanData marqueeData) {
        this.marqueeData = marqueeData;
    }

    /**
     * 立即显示一次，之后按跑马灯的间隔（秒）重复
     */
    public void startPollingMarquee() {
        LOG.i(TAG, "startPollingMarquee");
        // Pending runs are removed before the new run, so repeated starts do not stack two chains.
        handler.removeCallbacks(marqueeRunnable);
        // The first display runs synchronously on the calling thread; only the repeats go through
        // the handler.
        marqueeRunnable.run();
    }

    public void stopPolling() {
        handler.removeCallbacks(marqueeRunnable);
    }

    public void onGamePadConnected() {
        LOG.i(TAG, "gamepad connected, show menu bar");
        if (Launcher.activity != null) {
            MenubarManager.getInstance(Launcher.activity).showMenuBar();
        }
    }
}
