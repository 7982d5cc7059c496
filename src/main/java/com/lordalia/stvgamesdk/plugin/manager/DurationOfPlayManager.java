/*
 * Runs a once-a-minute check on the main looper. The check reports idle time once when no player
 * action has been seen for the configured AFK minutes. It also uploads play duration once the
 * configured interval has passed since the last upload. onUserAction, called by
 * WrapWindowCallback, resets the idle clock and rearms the AFK report. uploadLog can also be
 * called directly and restarts the upload interval. Setters take effect at the next check, and
 * nothing runs until startAFK.
 */
package com.lordalia.stvgamesdk.plugin.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏时长与挂机：按配置的间隔上报登录账号的游戏时长；超过挂机时间没有按键或触摸时上报一次挂机
 */
public class DurationOfPlayManager {
    private static final String TAG = "DurationOfPlayManager";
    /**
     * Reports can fire up to a minute late: with a 5-minute AFK rule the report lands at between 5
     * and 6 minutes of idleness.
     */
    private static final long CHECK_INTERVAL = 60 * 1000;
    private static DurationOfPlayManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int autoUploadMinutes;
    private int ruleAFKMinutes;
    /**
     * elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes. The first
     * duration counts from when this object was created, because startAFK does not reset it.
     */
    private long lastUploadTime = SystemClock.elapsedRealtime();
    private long lastActionTime = SystemClock.elapsedRealtime();
    /**
     * Limits reporting to one AFK report per idle stretch; onUserAction and startAFK clear it.
     */
    private boolean afkReported;

    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            // The 1000L makes the product a long; 30 minutes gives 1,800,000 ms.
            if (ruleAFKMinutes > 0 && !afkReported && now - lastActionTime >= ruleAFKMinutes * 60 * 1000L) {
                afkReported = true;
                // Sends the actual idle seconds, which can exceed the rule; at 5 minutes the check
                // may first see 330 seconds.
                reportAFK((now - lastActionTime) / 1000);
            }
            // With no logged-in account, uploadLog returns before resetting lastUploadTime, so
            // this fires every minute. The first successful upload then covers the whole gap.
            if (autoUploadMinutes > 0 && now - lastUploadTime >= autoUploadMinutes * 60 * 1000L) {
                uploadLog();
            }
            // Reposts itself unconditionally, so the loop keeps running even if both settings
            // later become 0; only startAFK with both at 0 leaves it stopped.
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    public static synchronized DurationOfPlayManager getInstance() {
        if (instance == null) {
            instance = new DurationOfPlayManager();
        }
        return instance;
    }

    /**
     * 时长自动上报间隔（分钟），0 不自动上报
     */
    public void setAutoUploadDuration(int minutes) {
        autoUploadMinutes = minutes;
    }

    /**
     * 挂机判定时间（分钟），0 不检测
     */
    public void setRuleAFKTime(int minutes) {
        ruleAFKMinutes = minutes;
    }

    /**
     * 开始按分钟检查；两项都为 0 时不启动
     */
    public void startAFK() {
        // Removes any pending check first, so calling startAFK again never runs two loops.
        handler.removeCallbacks(checkRunnable);
        lastActionTime = SystemClock.elapsedRealtime();
        afkReported = false;
        if (autoUploadMinutes > 0 || ruleAFKMinutes > 0) {
            handler.postDelayed(checkRunnable, CHECK_INTERVAL);
        }
        LOG.i(TAG, "startAFK upload:" + autoUploadMinutes + " afk:" + ruleAFKMinutes);
    }

    /**
     * 玩家有按键或触摸
     */
    public void onUserAction() {
        lastActionTime = SystemClock.elapsedRealtime();
        afkReported = false;
    }

    /**
     * 上报上次上报以来的游戏时长（秒），没有登录账号时不上报
     */
    public void uploadLog() {
        long now = SystemClock.elapsedRealtime();
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        if (account == null) {
            return;
        }
        Map<String, String> params = baseParams(account);
        // Whole seconds since the last upload; 125,900 ms becomes "125".
        params.put("duration", String.valueOf((now - lastUploadTime) / 1000));
        // Reset only after the account check, so time without an account accumulates into the next
        // upload.
        lastUploadTime = now;
        Api.gameDurationReported(params, logged("duration"));
    }

    private void reportAFK(long idleSeconds) {
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        if (account == null) {
            return;
        }
        Map<String, String> params = baseParams(account);
        params.put("hangupTime", String.valueOf(idleSeconds));
        Api.hangupReported(params, logged("afk"));
    }

    /**
     * Both outcomes are only logged; neither changes any state.
     */
    private static JsonCallback<String> logged(final String what) {
        return new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                LOG.i(TAG, what + " reported");
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, what + " report error: " + e.getMessage());
            }
        };
    }

    /**
     * Account and app identity fields shared by the duration and AFK reports.
     */
    private Map<String, String> baseParams(LoginResult account) {
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", account.getXyAccount());
        params.put("gameAccount", account.getGameAccount());
        params.put("appId", String.valueOf(Launcher.mAppId));
        params.put("channel", Launcher.mChannel);
        return params;
    }
}
