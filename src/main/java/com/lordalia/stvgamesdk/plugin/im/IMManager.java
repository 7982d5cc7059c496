/*
 * Lazily created singleton. It keeps the listener from initSDK and, when connect is called, logs
 * and reports onConnectFailed. No other listener callback is called here.
 */
package com.lordalia.stvgamesdk.plugin.im;

import android.os.Bundle;

import com.lordalia.stvgamesdk.plugin.im.listener.IMSDKListener;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * IM 长连接。本插件不带 IM 客户端库，连接直接报告失败
 */
public class IMManager {
    private static final String TAG = "IMManager";
    private static IMManager instance;
    private IMSDKListener listener;

    public static synchronized IMManager getInstance() {
        if (instance == null) {
            instance = new IMManager();
        }
        return instance;
    }

    public void initSDK(Bundle bundle, IMSDKListener listener) {
        // The bundle is ignored; only the listener is kept, replacing any earlier one.
        this.listener = listener;
    }

    public void connect() {
        LOG.i(TAG, "no IM client in this build, connect failed");
        // Without a prior initSDK, connect only logs.
        if (listener != null) {
            listener.onConnectFailed();
        }
    }
}
