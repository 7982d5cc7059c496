/*
 * Reads the device mac through ApiContext as soon as an Application is available and logs it; a
 * null application is ignored.
 */
package com.lordalia.stvgamesdk.plugin.device;

import android.app.Application;

import com.lordalia.stvgamesdk.plugin.net.ApiContext;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 提前读取设备信息（mac 等）并缓存，后面的请求和统计直接用
 */
public class UtilsApp {

    public static void init(Application app) {
        if (app == null) {
            return;
        }
        String mac = ApiContext.getInstance(app).getMac();
        LOG.i("UtilsApp", "device info ready, mac:" + mac);
    }
}
