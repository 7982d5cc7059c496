/*
 * Sends text to the cloud host as a broadcast from Launcher.activity, with action ACTION_TO_HOST
 * and the text under EXTRA_MESSAGE. sendMessage drops the message unless CloudUtil reports a cloud
 * package. deliver skips that check and needs only an activity. The singleton holds no state
 * beyond its own instance.
 */
package com.lordalia.stvgamesdk.plugin.cloud;

import android.content.Intent;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 与云端宿主的进程间通信：消息文本以广播交给云端宿主，云端宿主的消息也以广播送来；
 * 不是云端包时 sendMessage 只记日志
 */
public class IPCServer {
    private static final String TAG = "IPCServer";
    /** 插件发给云端宿主 */
    public static final String ACTION_TO_HOST = "com.lordalia.stvgamesdk.cloud.TO_HOST";
    /** 云端宿主发给插件 */
    public static final String ACTION_FROM_HOST = "com.lordalia.stvgamesdk.cloud.FROM_HOST";
    public static final String EXTRA_MESSAGE = "message";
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
        deliver(message);
    }

    /**
     * 把消息交给云端宿主；流应用的主控也由此发送
     */
    public void deliver(String message) {
        // With no activity there is no context to broadcast from, so the message is lost, not
        // queued.
        if (Launcher.activity == null) {
            LOG.i(TAG, "no activity, dropped: " + message);
            return;
        }
        Intent intent = new Intent(ACTION_TO_HOST);
        intent.putExtra(EXTRA_MESSAGE, message);
        Launcher.activity.sendBroadcast(intent);
    }
}
