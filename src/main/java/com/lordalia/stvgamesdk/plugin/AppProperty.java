/*
 * Logs the platform and domain type read from DatConfigManager, together with
 * ApiConstant.HOST_SDK, so the SDK host in use can be checked once the dat configuration is ready.
 */
package com.lordalia.stvgamesdk.plugin;

import com.lordalia.stvgamesdk.plugin.constant.ApiConstant;
import com.lordalia.stvgamesdk.plugin.utils.DatConfigManager;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 应用属性
 */
public class AppProperty {
    private static final String TAG = "AppProperty";

    /**
     * 初始化域名：ApiConstant 的域名在类初始化时按 dat 配置的平台和域名类型定下，
     * 这里在 dat 配置就绪后立即加载它，之后不再变化
     */
    public static void initDomain() {
        LOG.i(TAG, "platform:" + DatConfigManager.getInstance().getPlatform()
                + " domainType:" + DatConfigManager.getInstance().getDomainType()
                + " host:" + ApiConstant.HOST_SDK);
    }
}
