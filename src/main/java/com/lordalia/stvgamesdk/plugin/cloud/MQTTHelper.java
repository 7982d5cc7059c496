package com.lordalia.stvgamesdk.plugin.cloud;

import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 云端 MQTT 长连接，只有云端包需要；本地包不建立连接
 */
public class MQTTHelper {
    private static final String TAG = "MQTTHelper";

    public static void initMQTT() {
        LOG.i(TAG, "initMQTT cloud:" + CloudUtil.isCloud() + ", local package has no mqtt connection");
    }

    public static void close() {
        LOG.i(TAG, "close");
    }
}
