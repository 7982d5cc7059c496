/*
 * Read-only holder for the dat config values; with no setters or constructor, the ints start at 0
 * and the strings at null until something outside this class fills them.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * dat 配置参数（param/init 返回）：时长上报间隔与挂机时间（分钟）、小Y支付应用 id、客服 QQ 二维码、IM 秀场模式、完善资料开关
 */
public class ConfigBean {

    private int durationMpi;
    private int userAFK;
    private String xyPayAppid;
    private String serviceQQQr;
    private int imType;
    private int improveInfomation;

    public int getDurationMpi() {
        return durationMpi;
    }

    public int getUserAFK() {
        return userAFK;
    }

    public String getXyPayAppid() {
        return xyPayAppid;
    }

    public String getServiceQQQr() {
        return serviceQQQr;
    }

    public int getImType() {
        return imType;
    }

    public int getImproveInfomation() {
        return improveInfomation;
    }
}
