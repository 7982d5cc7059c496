package com.lordalia.stvgamesdk.plugin.cloud.presenter;

import android.os.Bundle;
import android.provider.Settings;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 流应用（云游戏）的主控：只在流应用中创建；设备 id 供各处使用
 */
public class MainPresenter {
    private static final String TAG = "MainPresenter";
    private static MainPresenter instance;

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
        if (Launcher.activity == null) {
            return "";
        }
        String id = Settings.Secure.getString(Launcher.activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public void init() {
        LOG.i(TAG, "init");
    }

    /**
     * 云端消息，如 type 4130 启动失败
     */
    public void onMessageReceive(Bundle bundle) {
        LOG.i(TAG, "onMessageReceive type:" + (bundle == null ? null : bundle.getInt("type")));
    }

    /**
     * 播流是否已开始；本地包没有播流
     */
    public boolean isStreamPlaying() {
        return false;
    }

    public void cancelHeartBeat() {
        LOG.i(TAG, "cancelHeartBeat");
    }

    /**
     * 云 SDK 类型序号：0 privilin，2 阿里云，3 云天；本地包没有云 SDK，为 -1
     */
    public int getCloudSdkTypeSeq(String type) {
        return -1;
    }
}
