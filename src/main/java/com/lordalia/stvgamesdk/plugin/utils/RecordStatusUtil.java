/*
 * Process-wide holder of runtime flags that other plugin code reads: the visitor binding state set
 * at login, the switch for the pay-time bind prompt, and a lazily cached check for an optional SDK
 * class in the host app.
 */
package com.lordalia.stvgamesdk.plugin.utils;

/**
 * 记录运行期状态：账号绑定状态、QQ SDK 是否存在等
 */
public class RecordStatusUtil {
    private static final String QQ_SDK_CLASS = "com.tencent.tauth.Tencent";
    private static RecordStatusUtil instance;
    /**
     * 登录时设置；false 表示当前是未绑定的游客账号
     */
    private boolean visitorStatus = true;
    /**
     * 支付前是否提示游客绑定账号
     */
    private boolean productPay = true;
    /**
     * Tri-state cache: null means the check has not run yet. After the first isExistQQSdk call it
     * keeps that result for the life of the process.
     */
    private Boolean existQQSdk;

    public static synchronized RecordStatusUtil getInstance() {
        if (instance == null) {
            instance = new RecordStatusUtil();
        }
        return instance;
    }

    public void setVisitorStatus(boolean status) {
        visitorStatus = status;
    }

    public boolean getVisitorStatus() {
        return visitorStatus;
    }

    public boolean isProductPay() {
        return productPay;
    }

    /**
     * 宿主里是否带了 QQ SDK
     */
    public boolean isExistQQSdk() {
        if (existQQSdk == null) {
            try {
                // Catching Throwable also covers linkage errors, not only ClassNotFoundException,
                // so any failure to load the class counts as absent.
                Class.forName(QQ_SDK_CLASS);
                existQQSdk = true;
            } catch (Throwable e) {
                existQQSdk = false;
            }
        }
        return existQQSdk;
    }
}
