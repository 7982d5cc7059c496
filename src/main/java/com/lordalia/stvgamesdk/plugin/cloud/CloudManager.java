/*
 * init only logs the two CloudUtil flags, cloud and stream app; it stores nothing and starts no
 * other work.
 */
package com.lordalia.stvgamesdk.plugin.cloud;

import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 云端数据初始化：记下云端宿主给的运行方式（云端包、流应用），本地包两者都为 false
 */
public class CloudManager {
    private static final String TAG = "CloudManager";

    public static void init() {
        LOG.i(TAG, "init cloud:" + CloudUtil.isCloud() + " stream:" + CloudUtil.isStreamApp());
    }
}
