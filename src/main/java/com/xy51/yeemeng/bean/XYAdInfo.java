/*
 * Read-only bean that Gson fills by reflection from the data part of the ad backend's reply. It
 * has no setters, and fields absent from the JSON keep their Java defaults.
 */
package com.xy51.yeemeng.bean;

import java.util.List;

/**
 * 广告信息
 */
public class XYAdInfo {

    /**
     * A missing id reads as 0, since the field is a primitive long.
     */
    private long adId;
    /**
     * 广告类型：IMG 图片，VDO 视频
     */
    private String type;
    /**
     * 图片或视频地址
     */
    private String url;
    private String title;
    private String desc;
    /**
     * 曝光上报地址
     */
    private List<String> trackUrl;
    /**
     * 点击上报地址
     */
    private String clickTrack;
    /**
     * 播放完成上报地址，__S__ 替换为播放秒数
     */
    private String compTrack;

    public long getAdId() {
        return adId;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null when the reply carries no such list.
     */
    public List<String> getTrackUrl() {
        return trackUrl;
    }

    public String getClickTrack() {
        return clickTrack;
    }

    public String getCompTrack() {
        return compTrack;
    }
}
