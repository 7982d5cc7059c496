/*
 * Marquee container with no fields of its own; the nested MarqueeBeanData carries one entry: where
 * it shows, its text and the menu-bar repeat interval.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 跑马灯
 */
public class MarqueeBean {

    /**
     * 单条跑马灯，availableFlag：1 菜单栏 2 启动页 3 安全提示
     */
    public static class MarqueeBeanData {

        private int availableFlag;
        private String content;
        /**
         * 菜单栏轮播间隔（秒），不大于 0 只显示一次
         */
        private int intervalTime;

        public int getAvailableFlag() {
            return availableFlag;
        }

        public String getContent() {
            return content;
        }

        public int getIntervalTime() {
            return intervalTime;
        }
    }
}
