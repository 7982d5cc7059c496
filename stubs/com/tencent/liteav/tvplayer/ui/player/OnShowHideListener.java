/*
 * Stand-in for the Tencent LiteAV TV player's OnShowHideListener (com.tencent.liteav.tvplayer.ui.player),
 * which no public registry serves: told when the player's controls are shown or hidden.
 */
package com.tencent.liteav.tvplayer.ui.player;

/**
 * 播放控制层显示/隐藏回调
 */
public interface OnShowHideListener {
    void onChange(boolean show);
}
