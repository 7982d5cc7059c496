/*
 * Completes the frame-rate check at once: init logs a message and posts the caller's finish
 * callback to the main thread. Because the callback is posted, onFinish always runs later on the
 * main looper, even when init itself is called there.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 云分包的软解帧率检测；本插件不含云端解码，检测直接结束并回调
 */
public class FpsCheckManager {
    private static final String TAG = "FpsCheckManager";
    private static FpsCheckManager instance;

    public interface RunTypeChangeCallback {
        void onFinish();
    }

    public static synchronized FpsCheckManager getInstance() {
        if (instance == null) {
            instance = new FpsCheckManager();
        }
        return instance;
    }

    public void init(final RunTypeChangeCallback callback) {
        LOG.i(TAG, "no cloud decoder, fps check finished");
        // A new main-thread Handler is created on each call; a null callback throws when the
        // posted task runs, not during init.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        });
    }
}
