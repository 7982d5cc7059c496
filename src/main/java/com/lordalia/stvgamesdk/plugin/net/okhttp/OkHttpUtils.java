/*
 * Holds one shared OkHttpClient behind a static holder. initClient always replaces the holder with
 * one wrapping the given client. getInstance creates a default client lazily when none has been
 * set.
 */
package com.lordalia.stvgamesdk.plugin.net.okhttp;

import okhttp3.OkHttpClient;

/**
 * 全局共用的 OkHttpClient，启动时由 Launcher 初始化
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils instance;
    private final OkHttpClient okHttpClient;

    private OkHttpUtils(OkHttpClient client) {
        okHttpClient = client != null ? client : new OkHttpClient();
    }

    /**
     * Calling this after getInstance swaps in a new holder, while callers that kept the old holder
     * still use the old client.
     */
    public static OkHttpUtils initClient(OkHttpClient client) {
        synchronized (OkHttpUtils.class) {
            instance = new OkHttpUtils(client);
        }
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils(null);
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
