/*
 * Lazily created singleton whose initLauncher only checks whether the app is a stream app and
 * writes one of two log lines. Nothing is prepared in either case.
 */
package com.lordalia.stvgamesdk.plugin.module.setting;

import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 云端解码库（so）管理：只有流应用需要在登录后准备，其他运行方式跳过；本插件不带解码库，流应用也没有要准备的
 */
public class LibSoManager {
    private static final String TAG = "LibSoManager";
    private static LibSoManager instance;

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized LibSoManager getInstance() {
        if (instance == null) {
            instance = new LibSoManager();
        }
        return instance;
    }

    public void initLauncher() {
        if (!CloudUtil.isStreamApp()) {
            LOG.i(TAG, "not a stream app, no so to prepare");
            return;
        }
        LOG.i(TAG, "stream app: no decoder so shipped, nothing to prepare");
    }
}
