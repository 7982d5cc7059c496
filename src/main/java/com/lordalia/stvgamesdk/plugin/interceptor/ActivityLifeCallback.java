/*
 * Counts started activities of the host application. When the count drops to zero while exitStatus
 * is true, DurationOfPlayManager uploads play time. setExitStatus(false) suppresses that upload
 * for the next stop, and any onActivityResumed sets the flag back to true. Registration needs
 * Launcher.activity with an application.
 */
package com.lordalia.stvgamesdk.plugin.interceptor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.manager.DurationOfPlayManager;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 宿主 Activity 生命周期监听：游戏切到后台时上报游戏时长。
 * 跳转三方支付前会把离开状态清掉，支付界面不算离开游戏，回到游戏后恢复
 */
public class ActivityLifeCallback implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ActivityLifeCallback";
    /**
     * Static, so it is shared by all instances and can be set without one.
     */
    private static boolean exitStatus = true;
    private int startedCount;

    public static void setExitStatus(boolean status) {
        exitStatus = status;
    }

    public void listenActivityLifeCallback() {
        Activity activity = Launcher.activity;
        if (activity == null || activity.getApplication() == null) {
            return;
        }
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counts only starts seen after registration.
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        exitStatus = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so a stop for an activity started before registration cannot go
        // negative. Two started then one stopped gives 1 and no upload; stopping the other gives 0
        // and uploads.
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0 && exitStatus) {
            LOG.i(TAG, "game to background");
            DurationOfPlayManager.getInstance().uploadLog();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
