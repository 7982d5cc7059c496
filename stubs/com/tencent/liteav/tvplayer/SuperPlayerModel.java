/*
 * Stand-in for the Tencent LiteAV TV player's SuperPlayerModel (com.tencent.liteav.tvplayer),
 * which no public registry serves: the play request handed to SuperPlayerView.playWithModel.
 */
package com.tencent.liteav.tvplayer;

/**
 * 播放参数
 */
public class SuperPlayerModel {
    /** 播放地址 */
    public String url;
}
