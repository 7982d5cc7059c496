/*
 * Lazily created, process-wide holder for the channel and app id. AdManager copies both into the
 * base parameters of every ad request, and both stay null until their setters run.
 */
package com.xy51.yeemeng;

/**
 * xy51 广告 SDK 入口，保存启动时传入的渠道和应用 id，广告请求与上报都带上它们
 */
public class XYAdSDK {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile XYAdSDK instance;

    private String channel;
    private String appId;

    private XYAdSDK() {
    }

    public static XYAdSDK getInstance() {
        if (instance == null) {
            synchronized (XYAdSDK.class) {
                if (instance == null) {
                    instance = new XYAdSDK();
                }
            }
        }
        return instance;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
