// Stand-in for the ysdk bridge's LaunchParameter: what the host game hands to Launcher.launch.
package com.lordalia.ysdk.bridge;

import android.app.Activity;

/**
 * 启动参数。others: [0] an Observable event source, [1] the host's SDKInterface, [2] an optional
 * launch Bundle.
 */
public class LaunchParameter {
    private final Activity activity;
    private final int appId;
    private final String channel;
    private final ClassLoader classLoader;
    private final Object[] others;

    public LaunchParameter(Activity activity, int appId, String channel, ClassLoader classLoader, Object[] others) {
        this.activity = activity;
        this.appId = appId;
        this.channel = channel;
        this.classLoader = classLoader;
        this.others = others;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public Object[] getOthers() {
        return others;
    }
}
