/*
 * Stand-in for the Tencent LiteAV TV player's VideoSize (com.tencent.liteav.tvplayer.model.entity),
 * which no public registry serves: the picture size passed to onPlayBegin.
 */
package com.tencent.liteav.tvplayer.model.entity;

/**
 * 视频宽高
 */
public class VideoSize {
    public int width;
    public int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
