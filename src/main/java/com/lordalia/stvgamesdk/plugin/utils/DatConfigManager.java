/*
 * Holds two layers of game configuration. The first is a JSON dat file from the host's assets,
 * with its files directory as fallback, loaded the first time getInstance runs while a Launcher
 * Activity exists. The second is a ConfigBean that init fetches from the backend and caches in
 * preferences per app id. domainType, platform, appName and orientation come from the dat JSON,
 * and the remaining getters read the ConfigBean. Most getters return a default of 0, empty or
 * false while their source is missing.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.lordalia.paylib.pay.model.PayChannelType;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.ConfigBean;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * dat 配置：宿主 assets（没有时宿主 files 目录）里的 stvgame_config.dat，一个 JSON 对象，
 * 给出 domainType、platform、appName、orientation；init 再向后台（param/init）取本游戏参数并缓存
 */
public class DatConfigManager {
    private static final String TAG = "DatConfigManager";
    public static final String DAT_FILE = "stvgame_config.dat";
    /**
     * Prefix for the per-app cache key. For example, app id 1001 is stored under
     * dat_config_params_1001.
     */
    private static final String KEY_CONFIG_CACHE = "dat_config_params_";
    private static DatConfigManager instance;

    private JSONObject datConfig;
    private ConfigBean configBean;
    private PayChannelType cmbInfo;
    private String appId;

    public interface ConfigCallback {
        void onSuccess(Bundle bundle);

        void onFailed();
    }

    /**
     * 第一次有宿主 Activity 时读入 dat 文件；ApiConstant 类初始化时会读 platform 和 domainType
     */
    public static synchronized DatConfigManager getInstance() {
        if (instance == null) {
            instance = new DatConfigManager();
        }
        // While Launcher.activity is null, datConfig stays null and each later getInstance call
        // retries the load.
        if (instance.datConfig == null && Launcher.activity != null) {
            instance.loadDatFile(Launcher.activity);
        }
        return instance;
    }

    private void loadDatFile(Context context) {
        InputStream in = null;
        try {
            // A missing asset triggers the files-directory fallback. If that file is missing too,
            // its exception goes to the outer catch.
            try {
                in = context.getAssets().open(DAT_FILE);
            } catch (IOException e) {
                in = new FileInputStream(new File(context.getFilesDir(), DAT_FILE));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // The whole content must form one JSON object; a parse error also lands in the catch.
            datConfig = new JSONObject(out.toString("UTF-8"));
            LOG.i(TAG, "dat config: " + datConfig);
        } catch (Exception e) {
            LOG.e(TAG, "no dat config " + DAT_FILE + ": " + e.getMessage());
            // An empty object marks the load as done. A missing or invalid file is then not read
            // again, and the dat getters return their defaults.
            datConfig = new JSONObject();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 先取缓存的参数，再请求后台；请求失败时保留缓存（可能为空）并回调 onFailed
     */
    public void init(Activity activity, final String appId, final ConfigCallback callback) {
        // The app id is stored before the request, so getAppid reflects it even if the request
        // fails.
        this.appId = appId;
        final PreferenceUitl preference = PreferenceUitl.getInstance(activity);
        // The stored copy is read only while no ConfigBean is held, so a bean fetched earlier in
        // this process wins over it.
        if (configBean == null) {
            configBean = GsonUtil.parseJsonToBean(preference.getString(KEY_CONFIG_CACHE + appId, ""), ConfigBean.class);
        }
        Api.getDatConfigParams(appId, Launcher.mChannel, new JsonCallback<ConfigBean>() {
            @Override
            public void onResponse(ConfigBean response) {
                // A null body is routed to onError as a failure, so the cache is not overwritten
                // with nothing.
                if (response == null) {
                    onError(new IllegalStateException("empty config"));
                    return;
                }
                configBean = response;
                // Saved as JSON under the per-app key, so the next init can start from it before
                // the network answers.
                preference.saveString(KEY_CONFIG_CACHE + appId, GsonUtil.bean2Json(response));
                Bundle bundle = new Bundle();
                bundle.putString("appId", appId);
                // domainType and platform in the bundle come from the dat file, not from the
                // backend response.
                bundle.putInt("domainType", getDomainType());
                bundle.putString("platform", getPlatform());
                if (callback != null) {
                    callback.onSuccess(bundle);
                }
            }

            @Override
            public void onError(Exception e) {
                LOG.e(TAG, "init config failed: " + e.getMessage());
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * 0 正式 https 域名，1 全部 http 的域名表，2 测试，3/4 其它环境
     */
    public int getDomainType() {
        return datConfig == null ? 0 : datConfig.optInt("domainType", 0);
    }

    /**
     * "1" 为游戏盒子平台（走盒子支付）
     */
    public String getPlatform() {
        return datConfig == null ? "" : datConfig.optString("platform", "");
    }

    public String getAppName() {
        return datConfig == null ? "" : datConfig.optString("appName", "");
    }

    /**
     * 按 dat 配置的 orientation（landscape / portrait）设置宿主 Activity 的方向，未配置时不改
     */
    public void setOrientation() {
        Activity activity = Launcher.activity;
        if (activity == null || datConfig == null) {
            return;
        }
        String orientation = datConfig.optString("orientation", "");
        // The test ignores case. The sensor variants let the device turn between both landscape or
        // both portrait directions. Any other value leaves the current setting.
        if ("landscape".equalsIgnoreCase(orientation)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if ("portrait".equalsIgnoreCase(orientation)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    public String getAppid() {
        // Before init has stored an app id, this falls back to Launcher.mAppId as text.
        return TextUtils.isEmpty(appId) ? String.valueOf(Launcher.mAppId) : appId;
    }

    public ConfigBean getConfigBean() {
        return configBean;
    }

    /**
     * 时长自动上报间隔（分钟），0 为不上报
     */
    public int getDurationMpi() {
        return configBean == null ? 0 : configBean.getDurationMpi();
    }

    /**
     * 挂机判定时间（分钟），0 为不检测
     */
    public int getUserAFK() {
        return configBean == null ? 0 : configBean.getUserAFK();
    }

    public String getXYPayAppid() {
        return configBean == null ? "" : configBean.getXyPayAppid();
    }

    public String getServiceQQQr() {
        return configBean == null ? "" : configBean.getServiceQQQr();
    }

    /**
     * IM 秀场模式
     */
    public boolean isImType() {
        // Only the value 1 counts; any other value, or no config, gives false.
        return configBean != null && configBean.getImType() == 1;
    }

    /**
     * 是否已开启完善资料（开启后用户信息行不显示红点）
     */
    public boolean improveInfomation() {
        return configBean != null && configBean.getImproveInfomation() == 1;
    }

    /**
     * 记录招行支付渠道信息，查询失败时清空
     */
    public void setupCMBInfo(PayChannelType payChannelType) {
        cmbInfo = payChannelType;
        LOG.i(TAG, "setupCMBInfo: " + (payChannelType != null));
    }
}
