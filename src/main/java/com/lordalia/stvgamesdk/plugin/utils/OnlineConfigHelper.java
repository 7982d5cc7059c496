/*
 * Fetches the game's sidebar config list using Launcher's app id and channel. A non-empty reply is
 * saved as JSON in preferences and applied, while an empty reply or an error falls back to the
 * last saved JSON. Applying rebuilds the key-to-value map that getOnlineConfigParams reads and
 * passes the full list to MainConfigManager. Saving and reading the cache both need
 * Launcher.activity, since PreferenceUitl is reached through it.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.MainConfigNew;
import com.lordalia.stvgamesdk.plugin.manager.online_params.MainConfigManager;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线参数：游戏侧边栏配置（用户中心菜单项）和按 key 取值的在线参数，同一接口返回并缓存
 */
public class OnlineConfigHelper {
    private static final String TAG = "OnlineConfigHelper";
    private static final String KEY_ONLINE_CONFIG_CACHE = "online_config_params";
    private static OnlineConfigHelper instance;
    private final Map<String, String> params = new HashMap<>();

    public static synchronized OnlineConfigHelper getInstance() {
        if (instance == null) {
            instance = new OnlineConfigHelper();
        }
        return instance;
    }

    /**
     * 启动时请求，失败或为空时用缓存
     */
    public void requestOnlineConfigParams() {
        requestOnlineConfigParams(new JsonCallback<List<MainConfigNew>>() {
            @Override
            public void onResponse(List<MainConfigNew> response) {
                if (response != null && !response.isEmpty()) {
                    initConfigOnlineData(response);
                } else {
                    parseConfigOnlineCache();
                }
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "requestOnlineConfigParams error: " + e.getMessage());
                parseConfigOnlineCache();
            }
        });
    }

    /**
     * Overload that lets callers supply their own handling; nothing is cached or applied unless
     * the callback does it.
     */
    public void requestOnlineConfigParams(JsonCallback<List<MainConfigNew>> callback) {
        Api.getGameSideBarParams(String.valueOf(Launcher.mAppId), Launcher.mChannel, callback);
    }

    /**
     * 保存接口返回的配置并生效
     */
    public void initConfigOnlineData(List<MainConfigNew> configs) {
        // Without an activity the reply is still applied but is not cached.
        if (Launcher.activity != null) {
            PreferenceUitl.getInstance(Launcher.activity).saveString(KEY_ONLINE_CONFIG_CACHE, GsonUtil.bean2Json(configs));
        }
        applyConfigs(configs);
    }

    /**
     * 用上次缓存的配置
     */
    public void parseConfigOnlineCache() {
        if (Launcher.activity == null) {
            return;
        }
        String json = PreferenceUitl.getInstance(Launcher.activity).getString(KEY_ONLINE_CONFIG_CACHE, "");
        if (TextUtils.isEmpty(json)) {
            LOG.i(TAG, "no online config cache");
            return;
        }
        try {
            // A TypeToken keeps the element type so that Gson builds MainConfigNew objects rather
            // than maps.
            List<MainConfigNew> configs = new Gson().fromJson(json, new TypeToken<List<MainConfigNew>>() {
            }.getType());
            applyConfigs(configs);
        } catch (Exception e) {
            LOG.e(TAG, "parseConfigOnlineCache: " + e.getMessage());
        }
    }

    private void applyConfigs(List<MainConfigNew> configs) {
        if (configs == null) {
            return;
        }
        // Old keys are dropped first so that a key removed on the server disappears here too.
        params.clear();
        for (MainConfigNew config : configs) {
            // Items lacking a key or value stay out of the map but still reach MainConfigManager;
            // when keys repeat, the later item wins.
            if (config.getKey() != null && config.getValue() != null) {
                params.put(config.getKey(), config.getValue());
            }
        }
        MainConfigManager.getIns().setMainConfigs(configs);
        LOG.i(TAG, "online config items: " + configs.size());
    }

    /**
     * 按 key 取在线参数值，没有时为 null
     */
    public String getOnlineConfigParams(String key) {
        return params.get(key);
    }
}
