/*
 * Immutable pair of payment app id and callback URL set once by the constructor; toString prints
 * both for logging.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 支付应用参数：支付应用 id 和回调地址
 */
public class PayAppIdBean {

    private String appId;
    private String callbackUrl;

    public PayAppIdBean(String appId, String callbackUrl) {
        this.appId = appId;
        this.callbackUrl = callbackUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    @Override
    public String toString() {
        return "PayAppIdBean{appId='" + appId + "', callbackUrl='" + callbackUrl + "'}";
    }
}
