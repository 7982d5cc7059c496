/*
 * Result of the available play time query: a remaining-duration number and a server message, read
 * through getters and printed by toString.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 游戏可用时长查询结果
 */
public class AvailableTime {

    private int haveRemainDuration;
    private String msg;

    public int getHaveRemainDuration() {
        return haveRemainDuration;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "AvailableTime{haveRemainDuration=" + haveRemainDuration + ", msg='" + msg + "'}";
    }
}
