/*
 * Entry for the short drama list holding title, description, cover URL and play URL. All four
 * fields are final and have no setters, so changing an entry means building a new one.
 */
package com.lordalia.stvgamesdk.plugin.module.video;

/**
 * 短剧列表条目（测试数据）。
 */
public class VideoDramaItem {

    private final String title;
    private final String description;
    private final String coverUrl;
    private final String playUrl;

    public VideoDramaItem(String title, String description, String coverUrl, String playUrl) {
        this.title = title;
        this.description = description;
        this.coverUrl = coverUrl;
        this.playUrl = playUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }
}
