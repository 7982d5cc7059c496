/*
 * Records the time of each native game start in preferences. It reads the previous value first, so
 * the log line shows both the last timestamp and the current one.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.app.Activity;

/**
 * 云游戏启动检测点：记录游戏本地启动的时间
 */
public class StartNativeManager {
    private static final String TAG = "StartNativeManager";
    private static final String KEY_START_NATIVE_TIME = "start_native_time";
    private static StartNativeManager instance;

    public static synchronized StartNativeManager getInstance() {
        if (instance == null) {
            instance = new StartNativeManager();
        }
        return instance;
    }

    public void checkGameStartNativeStatus(Activity activity) {
        if (activity == null) {
            return;
        }
        // A value of 0 means no earlier start was stored. This read must happen before saveLong,
        // otherwise last would equal now.
        long last = PreferenceUitl.getInstance(activity).getLong(KEY_START_NATIVE_TIME, 0L);
        long now = System.currentTimeMillis();
        PreferenceUitl.getInstance(activity).saveLong(KEY_START_NATIVE_TIME, now);
        LOG.i(TAG, "game start native, activity:" + activity.getClass().getName() + " last:" + last + " now:" + now);
    }
}
