/*
 * Stand-in for the Tencent LiteAV TV player's SuperPlayerDef (com.tencent.liteav.tvplayer),
 * which no public registry serves: the player's state constants.
 */
package com.tencent.liteav.tvplayer;

/**
 * 播放器常量
 */
public class SuperPlayerDef {

    /**
     * 播放状态
     */
    public enum PlayerState {
        /** 播放中 */
        PLAYING,
        /** 暂停 */
        PAUSE,
        /** 已收到地址，等待开始 */
        LOADING,
        /** 未播放、已停止、已结束或已释放 */
        END
    }
}
