/*
 * Supplies one shared QQ SDK listener that records the login response on success and logs errors
 * or cancellation; logout drops the stored response.
 */
package com.lordalia.stvgamesdk.plugin.utils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ 登录：接收 QQ 授权页的回调
 */
public class QQLoginHelper {
    private static final String TAG = "QQLoginHelper";
    private static QQLoginHelper instance;
    /**
     * QQ 授权返回的数据，注销时清掉
     */
    private Object loginResponse;

    /**
     * The same listener object is returned on every call, so the response always lands in this
     * singleton.
     */
    private final IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            LOG.i(TAG, "qq login complete:" + response);
            loginResponse = response;
        }

        @Override
        public void onError(UiError error) {
            // A null error is logged with an empty detail.
            LOG.e(TAG, "qq login error:" + (error == null ? "" : error.errorCode + " " + error.errorMessage));
        }

        @Override
        public void onCancel() {
            LOG.i(TAG, "qq login cancel");
        }
    };

    public static synchronized QQLoginHelper getInstance() {
        if (instance == null) {
            instance = new QQLoginHelper();
        }
        return instance;
    }

    public IUiListener getIUiListener() {
        return iUiListener;
    }

    public void logout() {
        LOG.i(TAG, "qq logout");
        loginResponse = null;
    }
}
