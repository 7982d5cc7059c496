/*
 * Order detail timeline node whose values are fixed once in the constructor; title and time have
 * getters.
 */
package com.lordalia.stvgamesdk.plugin.module.shopping.bean;

/**
 * 订单详情时间轴节点，status 1 已完成 0 未完成
 */
public class TimelineItem {

    private String title;
    private String time;
    private int status;

    public TimelineItem(String title, String time, int status) {
        this.title = title;
        this.time = time;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
