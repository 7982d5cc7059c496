/*
 * Keeps the most recent login as one JSON string in preferences under KEY_SHARE_LOGIN, holding the
 * app id, both account fields, the token and the save time in epoch milliseconds. All callers
 * share one lazily created instance, and each save overwrites the record from the previous one.
 */
package com.lordalia.stvgamesdk.plugin.manager;

import android.content.Context;

import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;

import org.json.JSONObject;

/**
 * 共享登录：记录最近一次登录的账号（应用 id、XY 账号、游戏账号、token、时间），供同设备上的其它游戏取用
 */
public class ShareLoginManager {
    private static final String TAG = "ShareLoginManager";
    /**
     * Public so that code reading the shared record can use the same preference key.
     */
    public static final String KEY_SHARE_LOGIN = "share_login_info";
    private static ShareLoginManager instance;

    public static synchronized ShareLoginManager getInstance() {
        if (instance == null) {
            instance = new ShareLoginManager();
        }
        return instance;
    }

    public void saveLoginInfo(Context context, LoginResult loginResult, String appId) {
        // A null context or login result saves nothing and leaves the stored record as it was.
        if (context == null || loginResult == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("appId", appId);
            object.put("xyAccount", loginResult.getXyAccount());
            object.put("gameAccount", loginResult.getGameAccount());
            object.put("userTk", loginResult.getUserTk());
            object.put("time", System.currentTimeMillis());
            PreferenceUitl.getInstance(context).saveString(KEY_SHARE_LOGIN, object.toString());
            LOG.i(TAG, "saved login of " + loginResult.getXyAccount());
        } catch (Exception e) {
            LOG.e(TAG, "saveLoginInfo: " + e.getMessage());
        }
    }
}
