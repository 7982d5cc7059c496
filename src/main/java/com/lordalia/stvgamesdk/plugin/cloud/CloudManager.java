package com.lordalia.stvgamesdk.plugin.cloud;

import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 云端数据初始化，只在云端包中进行
 */
public class CloudManager {
    private static final String TAG = "CloudManager";

    public static void init() {
        LOG.i(TAG, "init cloud:" + CloudUtil.isCloud() + " stream:" + CloudUtil.isStreamApp());
    }
}
