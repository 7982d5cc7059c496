package com.lordalia.stvgamesdk.plugin.framework;

import android.app.Application;

/**
 * 保存宿主的 Application，供没有 Context 的地方使用
 */
public class BaseApplication {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
