/*
 * Holds two flags for real-name verification: the game's switch and the current account's state.
 * checkCertification clears both and requests the switch, and it asks for the account state only
 * when the server reports the switch on. parse reads both answers as an integer field, where 1
 * means true. callback holds one pending action, which executeCallback runs and then clears.
 */
package com.lordalia.stvgamesdk.plugin.module.addication;

import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import org.json.JSONObject;

/**
 * 实名认证：游戏的实名开关和当前账号的认证状态，登录后向服务器查询，支付前检查
 */
public class CertificationHelper {
    private static final String TAG = "CertificationHelper";
    private static CertificationHelper instance;
    /**
     * 实名认证开关
     */
    private boolean open;
    /**
     * 当前账号是否已实名
     */
    private boolean realName;
    /**
     * 认证框关闭后要继续的操作
     */
    private Runnable callback;

    public static synchronized CertificationHelper getInstance() {
        if (instance == null) {
            instance = new CertificationHelper();
        }
        return instance;
    }

    /**
     * 登录后查询：先查开关，开着时再查账号认证状态
     */
    public void checkCertification(final String xyAccount) {
        // Reset before the requests, so both flags read false until the answers arrive, and stay
        // false if a request fails.
        open = false;
        realName = false;
        Api.getAddictionSwitch(new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                open = parse(response, "certificationSwitch");
                LOG.i(TAG, "certification open:" + open);
                if (open) {
                    queryState(xyAccount);
                }
            }

            @Override
            public void onError(Exception e) {
                // On error the switch stays off and the state is not queried.
                LOG.i(TAG, "getSwitch error:" + e.getMessage());
            }
        });
    }

    private void queryState(String xyAccount) {
        Api.getCertificationState(xyAccount, new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                realName = parse(response, "certificationStatus");
                LOG.i(TAG, "realName:" + realName);
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "findByXyAccount error:" + e.getMessage());
            }
        });
    }

    private static boolean parse(String response, String key) {
        try {
            // For example, {"certificationStatus":1} gives true, while 0, a missing field (optInt
            // gives 0) or bad JSON gives false.
            return new JSONObject(response).optInt(key) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean certificationOpen() {
        return open;
    }

    public boolean getRealNameAuthentication() {
        return realName;
    }

    public void setRealNameState(boolean realName) {
        // Lets a caller set the state directly without a query; the next checkCertification
        // overwrites it.
        this.realName = realName;
    }

    public void setCallback(Runnable callback) {
        // Replaces any pending action without running it.
        this.callback = callback;
    }

    /**
     * 执行并清除等待中的操作
     */
    public void executeCallback() {
        Runnable runnable = callback;
        // Cleared before running, so the action runs at most once and can store a new callback
        // without it being wiped.
        callback = null;
        if (runnable != null) {
            runnable.run();
        }
    }
}
