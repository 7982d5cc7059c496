/*
 * Drives the stream-app side. A heartbeat event is posted on the main looper right away and then
 * every ten seconds. A broadcast receiver listens for host messages and sets a stream-playing flag
 * on the streamPlaying event, and cloud messages are forwarded to the host. Every outgoing event
 * is an ApiEventMsg serialized with GsonUtil and passed to IPCServer.deliver. init registers the
 * receiver only if Launcher.activity is already set, but the heartbeat starts regardless;
 * cancelHeartBeat stops the loop.
 */
package com.lordalia.stvgamesdk.plugin.cloud.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.cloud.ApiEventMsg;
import com.lordalia.stvgamesdk.plugin.cloud.IPCServer;
import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 流应用（云游戏）的主控：只在流应用中创建；向云端宿主发心跳、转交云端消息，
 * 收云端宿主的播流通知；设备 id 供各处使用
 */
public class MainPresenter {
    private static final String TAG = "MainPresenter";
    /** 心跳间隔 */
    public static final long HEART_BEAT_PERIOD = 10 * 1000;
    private static MainPresenter instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only ever set to true in this class, so once the host reports playback it stays true for
     * this instance.
     */
    private boolean streamPlaying;
    /**
     * Keeps a repeated init from registering the same receiver twice.
     */
    private boolean registered;

    private final Runnable heartBeat = new Runnable() {
        @Override
        public void run() {
            send("heartBeat", new HashMap<String, Object>());
            handler.postDelayed(this, HEART_BEAT_PERIOD);
        }
    };

    private final BroadcastReceiver hostReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra(IPCServer.EXTRA_MESSAGE);
            LOG.i(TAG, "host message: " + message);
            try {
                // A message whose JSON event field is anything other than streamPlaying is
                // ignored; an unparseable or missing message ends in the catch and is only logged.
                if ("streamPlaying".equals(new JSONObject(message).optString("event"))) {
                    streamPlaying = true;
                }
            } catch (Exception e) {
                LOG.i(TAG, "host message not understood: " + e.getMessage());
            }
        }
    };

    public static synchronized MainPresenter getInstance() {
        if (instance == null) {
            instance = new MainPresenter();
        }
        return instance;
    }

    /**
     * 设备 ANDROID_ID，取不到时为空串
     */
    public static String getMqttAndroidId() {
        // Without an activity there is no ContentResolver to ask, so an empty string is returned
        // instead of null.
        if (Launcher.activity == null) {
            return "";
        }
        String id = Settings.Secure.getString(Launcher.activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public void init() {
        LOG.i(TAG, "init");
        if (!registered && Launcher.activity != null) {
            // Registered on the application context rather than on the activity itself.
            Launcher.activity.getApplicationContext().registerReceiver(hostReceiver,
                    new IntentFilter(IPCServer.ACTION_FROM_HOST));
            registered = true;
        }
        // Removing first keeps a repeated init from starting a second heartbeat loop.
        handler.removeCallbacks(heartBeat);
        handler.post(heartBeat);
    }

    /**
     * 云端消息，如 type 4130 启动失败，转交云端宿主
     */
    public void onMessageReceive(Bundle bundle) {
        LOG.i(TAG, "onMessageReceive type:" + (bundle == null ? null : bundle.getInt("type")));
        if (bundle == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Bundle.getInt yields 0 when the type key is missing, so such a bundle is still forwarded
        // with type 0.
        map.put("type", bundle.getInt("type"));
        send("message", map);
    }

    /**
     * 播流是否已开始：云端宿主通知播流后为 true
     */
    public boolean isStreamPlaying() {
        return streamPlaying;
    }

    public void cancelHeartBeat() {
        LOG.i(TAG, "cancelHeartBeat");
        handler.removeCallbacks(heartBeat);
    }

    /**
     * 云 SDK 类型序号：0 privilin，2 阿里云，3 云天，没有云 SDK 为 -1；type 为空时取云端宿主给的类型
     */
    public int getCloudSdkTypeSeq(String type) {
        // Example: null or empty falls back to the host property, and if that is empty too, no
        // name matches and the result is -1. Matching ignores case, so "ALI" gives 2; the value 1
        // is never returned.
        if (TextUtils.isEmpty(type)) {
            type = CloudUtil.getSdkType();
        }
        if ("privilin".equalsIgnoreCase(type)) {
            return 0;
        } else if ("ali".equalsIgnoreCase(type)) {
            return 2;
        } else if ("yuntian".equalsIgnoreCase(type)) {
            return 3;
        }
        return -1;
    }

    private void send(String event, Map<String, Object> value) {
        // No cloud check is made here; every event goes to IPCServer.
        ApiEventMsg msg = new ApiEventMsg(event);
        msg.setValue(value);
        IPCServer.getInstance().deliver(GsonUtil.bean2Json(msg));
    }
}
