/*
 * Cloud game membership: an int user type and an expiry held as a long millisecond timestamp.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 云游戏会员信息，userType 为 1 表示会员，expireDate 为毫秒时间戳
 */
public class VipInfo {

    private int userType;
    private long expireDate;

    public int getUserType() {
        return userType;
    }

    public long getExpireDate() {
        return expireDate;
    }
}
