/*
 * Reports anti-addiction online state for the logged-in account. startLoginLimit sends an online
 * report through the main handler and repeats it every five minutes, and stopLoginLimit cancels
 * the repeats and sends one offline report if reporting was active. If an online response carries
 * limitFlag 1 while reporting is running, reporting stops and an AddictionDialog shows the
 * server's message. The runnable and the responses share running and xyAccount.
 */
package com.lordalia.stvgamesdk.plugin.module.addication;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import org.json.JSONObject;

/**
 * 防沉迷上下线上报：登录后上报上线并定时上报在线，服务器答复已达游戏时长限制时弹防沉迷提示；
 * 退出游戏时停止并上报下线
 */
public class PostStateThread {
    private static final String TAG = "PostStateThread";
    /**
     * 在线上报间隔 5 分钟
     */
    private static final long REPORT_INTERVAL = 5 * 60 * 1000L;
    private static PostStateThread instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String xyAccount;
    private boolean running;

    /**
     * Each run sends a report and schedules the next one, so the chain continues until its
     * callbacks are removed.
     */
    private final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            postState(1);
            handler.postDelayed(this, REPORT_INTERVAL);
        }
    };

    public static synchronized PostStateThread getInstance() {
        if (instance == null) {
            instance = new PostStateThread();
        }
        return instance;
    }

    /**
     * 登录成功后开始上报
     */
    public void startLoginLimit(String xyAccount) {
        // Cancels any existing chain, so switching accounts never leaves two chains running.
        handler.removeCallbacks(reportRunnable);
        this.xyAccount = xyAccount;
        // A null or empty account starts no reporting, and a later stop sends no offline report.
        running = !TextUtils.isEmpty(xyAccount);
        if (running) {
            // Posted instead of run directly, so the first report is sent from the main thread.
            handler.post(reportRunnable);
        }
    }

    /**
     * 停止上报并上报下线
     */
    public void stopLoginLimit() {
        handler.removeCallbacks(reportRunnable);
        // The offline report is sent only once, and only after a start with an account.
        if (running) {
            // Cleared before the offline report, so its response cannot open the limit dialog.
            running = false;
            postState(0);
        }
    }

    /**
     * @param state 1 在线，0 下线
     */
    private void postState(int state) {
        Api.postLoginState(xyAccount, state, new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    // limitFlag 1：已达游戏时长限制
                    if (running && result.optInt("limitFlag") == 1) {
                        // Stopping here also sets running to false, so a later stopLoginLimit
                        // sends no offline report.
                        handler.removeCallbacks(reportRunnable);
                        running = false;
                        if (Launcher.getInstance() != null && Launcher.getInstance().getContext() != null) {
                            new AddictionDialog(Launcher.getInstance().getContext(), result.optString("limitMsg")).show();
                        }
                    }
                } catch (Exception e) {
                    LOG.i(TAG, "activeReported parse error:" + e.getMessage());
                }
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "activeReported error:" + e.getMessage());
            }
        });
    }
}
