/*
 * Keeps the host Application in a static field that setApplication overwrites on each call.
 */
package com.lordalia.stvgamesdk.plugin.framework;

import android.app.Application;

/**
 * 记录宿主的 Application（Launcher 启动时设置）
 */
public class BaseApplication {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }
}
