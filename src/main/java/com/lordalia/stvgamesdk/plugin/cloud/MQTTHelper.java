/*
 * Both methods only write a log line: initMQTT includes the CloudUtil cloud flag, and close has
 * nothing to release since nothing was opened.
 */
package com.lordalia.stvgamesdk.plugin.cloud;

import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 云端 MQTT 长连接：本插件不带 MQTT 客户端，哪种运行方式都不建立连接；与云端宿主的消息走 IPCServer
 */
public class MQTTHelper {
    private static final String TAG = "MQTTHelper";

    public static void initMQTT() {
        LOG.i(TAG, "initMQTT cloud:" + CloudUtil.isCloud() + ", no mqtt client, no connection");
    }

    public static void close() {
        LOG.i(TAG, "close");
    }
}
