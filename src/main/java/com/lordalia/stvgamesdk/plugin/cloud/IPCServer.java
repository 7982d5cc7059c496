package com.lordalia.stvgamesdk.plugin.cloud;

import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 与云端宿主的进程间通信；本地包没有云端宿主，消息只记日志
 */
public class IPCServer {
    private static final String TAG = "IPCServer";
    private static IPCServer instance;

    public static synchronized IPCServer getInstance() {
        if (instance == null) {
            instance = new IPCServer();
        }
        return instance;
    }

    public void sendMessage(String message) {
        if (!CloudUtil.isCloud()) {
            LOG.i(TAG, "not cloud, dropped: " + message);
            return;
        }
        LOG.i(TAG, "sendMessage: " + message);
    }
}
