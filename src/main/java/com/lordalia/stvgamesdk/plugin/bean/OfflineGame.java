/*
 * Shutdown info for a game: payStatus is compared as a string, not a number, and payTextShow
 * carries the text that goes with it.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 游戏停服（下线）信息，payStatus 为 "0" 时禁止支付
 */
public class OfflineGame {

    private String payStatus;
    private String payTextShow;

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTextShow() {
        return payTextShow;
    }
}
